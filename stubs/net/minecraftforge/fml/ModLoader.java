// Stand-in for Forge 31, written from the mod's calls: only the members the mod and its tests use.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

// Loads a mod folder in Forge's order: scan, build the @Mod classes, registry events with object holders, then the setup events.
public class ModLoader {
	private static final List<String> HOST_PACKAGES = Arrays.asList("net/minecraft/", "net/minecraftforge/", "com/mojang/");

	public static void loadMods(Path modFolder) throws Exception {
		List<String> classNames = new ArrayList<>();
		ModFileScanData scanData = new ModFileScanData();
		try (Stream<Path> files = Files.walk(modFolder)) {
			for (Path file : files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList()))
				scan(Files.readAllBytes(file), classNames, scanData);
		}
		ModList.get().getAllScanData().add(scanData);
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class))) {
				Class<?> modClass = Class.forName(annotation.getClassType().getClassName());
				ModLoadingContext.get().setActiveNamespace(modClass.getAnnotation(Mod.class).value());
				modClass.getConstructor().newInstance();
			}
		}
		// Events and object holders cover only these six registries, in this fixed order, whereas
		// Forge posts a registry event for every registry it holds.
		for (IForgeRegistry<?> registry : Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.POTIONS,
				ForgeRegistries.POTION_TYPES, ForgeRegistries.SOUND_EVENTS))
			register(registry, classNames);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.post(new FMLCommonSetupEvent());
		// The client setup and model events are posted whatever the side, whereas Forge posts them
		// only on the client.
		bus.post(new FMLClientSetupEvent());
		bus.post(new ModelRegistryEvent());
	}

	private static void scan(byte[] classFile, List<String> classNames, ModFileScanData scanData) {
		new ClassReader(classFile).accept(new ClassVisitor(Opcodes.ASM9) {
			private String name;

			@Override
			public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
				this.name = HOST_PACKAGES.stream().anyMatch(name::startsWith) ? null : name;
				if (this.name != null)
					classNames.add(Type.getObjectType(name).getClassName());
			}

			// Only class-level annotations are kept, without their values, whereas Forge's scan
			// also records field and method annotations and their parameters.
			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				if (name != null)
					scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), Type.getObjectType(name)));
				return null;
			}
		}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
	}

	private static <V extends ForgeRegistryEntry<V>> void register(IForgeRegistry<V> registry, List<String> classNames) throws Exception {
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(registry.getRegistrySuperType(), registry));
		for (String className : classNames) {
			for (Field field : Class.forName(className, false, ModLoader.class.getClassLoader()).getDeclaredFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				if (holder == null || !Modifier.isStatic(field.getModifiers()) || !field.getType().isAssignableFrom(registry.getRegistrySuperType()))
					continue;
				V value = registry.getValue(new ResourceLocation(holder.value()));
				if (value != null)
					setStatic(Class.forName(className).getDeclaredField(field.getName()), value);
			}
		}
	}

	// Object holders are static final fields, as in Forge, so they are written the way Forge writes them.
	private static void setStatic(Field field, Object value) throws ReflectiveOperationException {
		Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
		unsafeField.setAccessible(true);
		Unsafe unsafe = (Unsafe) unsafeField.get(null);
		unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
	}
}
