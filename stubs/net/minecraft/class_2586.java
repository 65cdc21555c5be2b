// Plain stand-in of Minecraft 1.21.1's BlockEntity (class_2586).
package net.minecraft;

public class class_2586 {
}
