// Plain stand-in of Minecraft 1.21.1's EntityType (class_1299): lightning and the five mobs of the mob surprise.
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {

	public static final class_1299<class_1538> field_6112 = new class_1299<>("lightning_bolt", class_1538::new);
	/**
	 * These five types build plain class_1297 instances, while Minecraft's entity types build
	 * their own entity classes.
	 */
	public static final class_1299<class_1297> field_6093 = new class_1299<>("field_6093", class_1297::new);
	public static final class_1299<class_1297> field_6085 = new class_1299<>("field_6085", class_1297::new);
	public static final class_1299<class_1297> field_6115 = new class_1299<>("field_6115", class_1297::new);
	public static final class_1299<class_1297> field_6132 = new class_1299<>("field_6132", class_1297::new);
	public static final class_1299<class_1297> field_6140 = new class_1299<>("field_6140", class_1297::new);

	private final String name;
	private final BiFunction<class_1299<T>, class_1937, T> factory;

	private class_1299(String name, BiFunction<class_1299<T>, class_1937, T> factory) {
		this.name = name;
		this.factory = factory;
	}

	public T method_5883(class_1937 world) {
		return factory.apply(this, world);
	}

	@Override
	public String toString() {
		return name;
	}
}
