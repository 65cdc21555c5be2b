// Plain stand-in of Fabric Loader's ModInitializer: the `main` entrypoint a mod declares.
package net.fabricmc.api;

public interface ModInitializer {

	void onInitialize();
}
