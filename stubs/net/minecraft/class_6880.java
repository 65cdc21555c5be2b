// Plain stand-in of Minecraft 1.21.1's RegistryEntry (class_6880).
package net.minecraft;

public interface class_6880<T> {

	T comp_349();
}
