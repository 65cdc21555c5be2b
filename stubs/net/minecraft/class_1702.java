// Plain stand-in of Minecraft 1.21.1's HungerManager (class_1702): food level up to 20 and saturation.
package net.minecraft;

public class class_1702 {

	public int food = 20;
	public float saturation = 5.0f;

	public void method_7585(int food, float saturation) {
		this.food = Math.min(this.food + food, 20);
		this.saturation = Math.min(this.saturation + saturation, this.food);
		class_3218.show("food " + this.food + ", saturation " + this.saturation);
	}
}
