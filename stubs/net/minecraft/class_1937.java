// Plain stand-in of Minecraft 1.21.1's World (class_1937).
package net.minecraft;

public abstract class class_1937 implements class_1922 {
}
