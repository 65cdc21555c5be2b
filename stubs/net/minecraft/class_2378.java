// Plain stand-in of Minecraft 1.21.1's Registry (class_2378): the ids of its values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {

	final Map<T, class_2960> ids = new HashMap<>();

	public class_2960 method_10221(T value) {
		return ids.get(value);
	}
}
