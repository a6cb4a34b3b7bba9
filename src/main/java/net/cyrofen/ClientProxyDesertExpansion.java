/*
 * Client-side implementation of the mod's four lifecycle hooks. Only pre-initialization does any
 * work: it registers the cyrofen namespace with Forge's OBJ loader, so OBJ models in that
 * namespace can be loaded. The init, post-init and server-start hooks are empty.
 */
package net.cyrofen;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxyDesertExpansion implements IProxyDesertExpansion {

	public void preInit(FMLPreInitializationEvent event) {
		OBJLoader.INSTANCE.addDomain("cyrofen");
	}

	public void init(FMLInitializationEvent event) {
	}

	public void postInit(FMLPostInitializationEvent event) {
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

}
