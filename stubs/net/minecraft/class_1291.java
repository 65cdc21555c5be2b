// Plain stand-in of Minecraft 1.21.1's StatusEffect (class_1291): its registry id names it.
package net.minecraft;

public class class_1291 {
}
