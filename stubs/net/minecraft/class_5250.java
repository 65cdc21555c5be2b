// Plain stand-in of Minecraft 1.21.1's MutableText (class_5250): prints each part's formatting, such as
// "[gold]★ RARE: [yellow]Speed III".
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {

	private final String text;
	private final List<class_124> formatting = new ArrayList<>();
	private final List<class_2561> siblings = new ArrayList<>();

	class_5250(String text) {
		this.text = text;
	}

	/**
	 * Keeps every formatting in a list, where Minecraft merges it into one style and a later color
	 * replaces an earlier one.
	 */
	public class_5250 method_27692(class_124 formatting) {
		this.formatting.add(formatting);
		return this;
	}

	public class_5250 method_27695(class_124... formattings) {
		formatting.addAll(List.of(formattings));
		return this;
	}

	public class_5250 method_10852(class_2561 sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(formatting.isEmpty() ? "" : formatting.toString()).append(text);
		siblings.forEach(sb::append);
		return sb.toString();
	}
}
