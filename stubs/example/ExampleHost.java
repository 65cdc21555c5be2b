// The example: does the host's part. It starts the mod from fabric.mod.json, registers its commands, builds a flat
// world with a player, then reads lines: "break X Y Z", "/<command>", "op" and "deop".
package example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public final class ExampleHost {

	public static final CommandDispatcher<class_2168> DISPATCHER = new CommandDispatcher<>();
	private static boolean started;

	public final class_3218 world = new class_3218();
	public final class_3222 player = new class_3222(world);
	public int permissionLevel;

	public ExampleHost() {
		player.method_5808(0.5, 64, 0.5, 0, 0);
	}

	/** Starts the mod's main entrypoint and registers its commands, once. */
	public static synchronized void start() throws ReflectiveOperationException {
		if (started) {
			return;
		}
		started = true;
		JsonObject mod = JsonParser.parseReader(new InputStreamReader(
				ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
		String main = mod.getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
		((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
		CommandRegistrationCallback.EVENT.invoker().register(DISPATCHER, new class_7157() {
		}, class_2170.class_5364.DEDICATED);
	}

	/** The player breaks the block: the world breaks it, then the break event fires with its old state. */
	public void breakBlock(int x, int y, int z) {
		class_2338 pos = new class_2338(x, y, z);
		class_2680 state = world.method_8320(pos);
		if (world.method_8651(pos, true, player)) {
			PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, player, pos, state, null);
		}
	}

	/** The player types the command (without its slash). */
	public class_2168 command(String line) {
		class_2168 source = new class_2168(permissionLevel);
		DISPATCHER.execute(line, source);
		return source;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		start();
		ExampleHost host = new ExampleHost();
		System.out.println("Type: break X Y Z | /evsaro reload | op | deop   (the player stands at 0.5 64 0.5)");
		Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
		while (in.hasNextLine()) {
			String line = in.nextLine().trim();
			String[] words = line.split("\\s+");
			System.out.println("> " + line);
			try {
				if (words[0].equals("break") && words.length == 4) {
					host.breakBlock(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
				} else if (line.startsWith("/")) {
					host.command(line.substring(1));
				} else if (line.equals("op") || line.equals("deop")) {
					host.permissionLevel = line.equals("op") ? 4 : 0;
					System.out.println("  permission level " + host.permissionLevel);
				} else if (!line.isEmpty()) {
					System.out.println("  unknown input");
				}
			} catch (IllegalArgumentException e) {
				System.out.println("  error: " + e.getMessage());
			}
		}
	}
}
