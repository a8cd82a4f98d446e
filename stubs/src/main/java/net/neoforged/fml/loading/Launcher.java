// Stand-in for the game's loader: weaves the mixins with Mixin, loads the mod, posts the host's events, plays a stew.
package net.neoforged.fml.loading;

import java.lang.instrument.ClassFileTransformer;
import java.security.ProtectionDomain;
import java.util.List;

import com.fennonor.allthesoupasyougo.AllTheSoupAsYouGoClient;
import com.fennonor.allthesoupasyougo.AllTheSoupAsYouGoMod;
import com.fennonor.allthesoupasyougo.registry.ModFluidTypes;
import com.fennonor.allthesoupasyougo.registry.Soup;
import com.simibubi.create.content.fluids.spout.FillingBySpout;
import com.simibubi.create.content.fluids.transfer.GenericItemEmptying;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.createmod.catnip.data.Pair;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.SuspiciousStewEffects;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.wrappers.FluidBucketWrapper;
import net.neoforged.neoforge.registries.*;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class Launcher {
    private static boolean mixinStarted;

    // Sets Mixin going once, constructs this side's mod classes on a new mod bus and posts the registry events.
    public static IEventBus boot(Dist side) throws Exception {
        if (!mixinStarted) startMixin();
        IEventBus modBus = BusBuilder.builder().build();
        // Only these two classes are tried, each needing a constructor that takes the bus; FML
        // finds @Mod classes by scanning the mods it loads.
        for (Class<?> modClass : List.of(AllTheSoupAsYouGoMod.class, AllTheSoupAsYouGoClient.class)) {
            if (List.of(modClass.getAnnotation(Mod.class).dist()).contains(side)) modClass.getConstructor(IEventBus.class).newInstance(modBus);
        }
        for (Registry<?> registry : List.of(NeoForgeRegistries.Keys.FLUID_TYPES, BuiltInRegistries.FLUID, BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM)) {
            modBus.post(new RegisterEvent(registry));
        }
        return modBus;
    }

    private static void startMixin() throws Exception {
        MixinBootstrap.init();
        // Takes config names from the lines of neoforge.mods.toml that start with config, using
        // the text between the first pair of double quotes; FML parses the TOML instead.
        for (String line : new String(Launcher.class.getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes()).split("\n")) {
            if (line.startsWith("config")) Mixins.addConfiguration(line.split("\"")[1]); // the config of each [[mixins]] entry
        }
        IMixinTransformer transformer = ((ClassPathMixinService) MixinService.getService()).createTransformer();
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable failure) {
                    // The JVM would load the class unwoven: hand back bytes that cannot load.
                    failure.printStackTrace();
                    return new byte[1];
                }
            }
        });
        mixinStarted = true;
    }

    /**
     * Prints registries, tabs, textures and a stew's trip through drain, bucket and spout instead
     * of starting the game.
     */
    public static void main(String[] args) throws Exception {
        List<String> options = List.of(args);
        Dist side = options.contains("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        for (Soup soup : Soup.values()) {
            // The farmersdelight argument puts plain items under farmersdelight ids in place of
            // that mod.
            if (soup.farmersDelight() && options.contains("farmersdelight")) BuiltInRegistries.ITEM.put(ResourceLocation.fromNamespaceAndPath("farmersdelight", soup.id()), new Item(new Item.Properties()));
        }
        IEventBus modBus = boot(side);
        System.out.println(side + ": " + NeoForgeRegistries.Keys.FLUID_TYPES.size() + " soups registered");
        for (ResourceLocation tab : List.of(CreativeModeTabs.TOOLS_AND_UTILITIES, ResourceLocation.fromNamespaceAndPath("minecraft", "food_and_drinks"))) {
            System.out.println("Tab " + tab + ": " + modBus.post(new BuildCreativeModeTabContentsEvent(tab)).accepted);
        }
        if (side == Dist.CLIENT) {
            RegisterClientExtensionsEvent extensions = modBus.post(new RegisterClientExtensionsEvent());
            for (Soup soup : Soup.values()) {
                IClientFluidTypeExtensions client = extensions.fluidTypes.get(ModFluidTypes.get(soup).get());
                System.out.printf("%s: %s, %s, tint %08X%n", soup.id(), client.getStillTexture(), client.getFlowingTexture(), client.getTintColor());
            }
        }

        ItemStack stew = new ItemStack(Items.SUSPICIOUS_STEW);
        stew.set(DataComponents.SUSPICIOUS_STEW_EFFECTS, new SuspiciousStewEffects(List.of(new SuspiciousStewEffects.Entry(ResourceLocation.fromNamespaceAndPath("minecraft", "night_vision"), 100))));
        System.out.println("Drain, simulated: " + describe(GenericItemEmptying.emptyItem(null, stew, true).first()) + "; the stew: " + describe(stew));
        Pair<FluidStack, ItemStack> drained = GenericItemEmptying.emptyItem(null, stew, false);
        System.out.println("Drain: " + describe(drained.first()) + ", the bowl: " + describe(drained.second()) + "; the stew: " + describe(stew));
        ItemStack bucket = ModFluidTypes.get(Soup.SUSPICIOUS_STEW).get().getBucket(drained.first());
        FluidStack inBucket = new FluidBucketWrapper(bucket).getFluid();
        System.out.println("Bucket: " + describe(bucket) + ", holding " + describe(inBucket));
        System.out.println("Spout: " + describe(FillingBySpout.fillItem(null, 250, new ItemStack(Items.BOWL), inBucket)) + "; fluid left: " + describe(inBucket));
    }

    private static String describe(ItemStack stack) { return stack.getCount() + " with " + stack.get(DataComponents.SUSPICIOUS_STEW_EFFECTS); }
    private static String describe(FluidStack stack) { return stack.getAmount() + " mB with " + stack.get(DataComponents.SUSPICIOUS_STEW_EFFECTS); }
}
