// Small working replacement of Brigadier's CommandDispatcher: runs a typed line word by word through the literal nodes.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {

	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	/** Runs the command; an unknown, not permitted or incomplete one throws. */
	public int execute(String input, S source) {
		LiteralArgumentBuilder<S> node = root;
		for (String word : input.trim().split("\\s+")) {
			node = node.child(word, source);
			if (node == null) {
				// Brigadier throws CommandSyntaxException; this stub throws
				// IllegalArgumentException.
				throw new IllegalArgumentException("Unknown command: " + input);
			}
		}
		if (node.getCommand() == null) {
			throw new IllegalArgumentException("Incomplete command: " + input);
		}
		return node.getCommand().run(new CommandContext<>(source));
	}
}
