/*
 * Checks the soup mod after Launcher.boot has loaded it for the client side, once for all tests,
 * keeping the mod bus that each test posts events to. For every Soup value it looks up the fluid
 * type, source and flowing fluids, liquid block and bucket by id, and it posts the creative-tab
 * and client-extension events to read back what the mod's listeners added. The other tests move
 * the suspicious stew component between buckets, fluid stacks and Create's drain and spout,
 * checking the shared EFFECTS object by identity. The registries are static maps that all tests
 * share, so the onion soup item that the tab test adds is removed after its check.
 */
package com.fennonor.allthesoupasyougo;

import static com.fennonor.allthesoupasyougo.registry.Soup.*;
import static net.minecraft.core.component.DataComponents.SUSPICIOUS_STEW_EFFECTS;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.fennonor.allthesoupasyougo.registry.*;
import com.simibubi.create.content.fluids.spout.FillingBySpout;
import com.simibubi.create.content.fluids.transfer.GenericItemEmptying;

import net.minecraft.core.component.DataComponentHolder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.SuspiciousStewEffects;
import net.minecraft.world.level.block.LiquidBlock;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.fluids.*;
import net.neoforged.neoforge.fluids.capability.wrappers.FluidBucketWrapper;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.*;

class AllTheSoupAsYouGoTest {
    /**
     * assertSame compares against this one instance, so the mod must carry the component object
     * over rather than rebuild it.
     */
    static final SuspiciousStewEffects EFFECTS = new SuspiciousStewEffects(List.of());
    /**
     * Launcher.boot posts the RegisterEvents before returning, so holders filled by those events
     * are bound before the first test runs.
     */
    static IEventBus modBus;

    @BeforeAll
    static void boot() throws Exception { modBus = Launcher.boot(Dist.CLIENT); }

    static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath(AllTheSoupAsYouGoMod.MODID, path); }
    static FluidStack fluid(Soup soup, int amount) { return new FluidStack(ModFluids.source(soup).get(), amount); }
    /**
     * Returns the same stack it was given, so it can wrap a constructor call inline.
     */
    static <T extends DataComponentHolder> T withEffects(T stack) { stack.set(SUSPICIOUS_STEW_EFFECTS, EFFECTS); return stack; }
    /**
     * Returns the suppliers the listeners accepted, in the order they were added; a tab that no
     * listener fills gives an empty list.
     */
    static List<?> tab(ResourceLocation key) { return modBus.post(new BuildCreativeModeTabContentsEvent(key)).accepted; }

    @Test
    void registersEverySoup() {
        // Each soup's entries share its id(): the source fluid sits under it, and the others sit
        // under it with _flowing, _fluid or _bucket added.
        for (Soup soup : Soup.values()) {
            Object source = BuiltInRegistries.FLUID.get(id(soup.id()));
            assertSame(ModFluidTypes.get(soup).get(), NeoForgeRegistries.Keys.FLUID_TYPES.get(id(soup.id())));
            assertInstanceOf(BaseFlowingFluid.Source.class, source);
            assertInstanceOf(BaseFlowingFluid.Flowing.class, BuiltInRegistries.FLUID.get(id(soup.id() + "_flowing")));
            assertInstanceOf(LiquidBlock.class, BuiltInRegistries.BLOCK.get(id(soup.id() + "_fluid")));
            assertSame(source, ((BucketItem) BuiltInRegistries.ITEM.get(id(soup.id() + "_bucket"))).content);
        }
    }

    @Test
    void toolsTabGetsBucketsOfSoupsWhoseItemExists() {
        // Compared with List.equals, so the entries must match ModItems.get for these four soups
        // in exactly this order.
        assertEquals(List.of(ModItems.get(MUSHROOM_STEW), ModItems.get(BEETROOT_SOUP), ModItems.get(RABBIT_STEW), ModItems.get(SUSPICIOUS_STEW)), tab(CreativeModeTabs.TOOLS_AND_UTILITIES));
        assertEquals(List.of(), tab(ResourceLocation.fromNamespaceAndPath("minecraft", "food_and_drinks")));
        ResourceLocation onionSoup = ResourceLocation.fromNamespaceAndPath("farmersdelight", ONION_SOUP.id());
        // Once an item exists under farmersdelight and the onion soup's id, that soup's bucket
        // joins the tab as the fifth entry, index 4.
        BuiltInRegistries.ITEM.put(onionSoup, new Item(new Item.Properties()));
        assertEquals(ModItems.get(ONION_SOUP), tab(CreativeModeTabs.TOOLS_AND_UTILITIES).get(4));
        BuiltInRegistries.ITEM.remove(onionSoup);
    }

    @Test
    void clientGivesEveryFluidTypeItsTextures() {
        RegisterClientExtensionsEvent event = modBus.post(new RegisterClientExtensionsEvent());
        for (Soup soup : Soup.values()) {
            IClientFluidTypeExtensions client = event.fluidTypes.get(ModFluidTypes.get(soup).get());
            // 0xFFFFFFFF is white at full alpha, the tint that every soup must report.
            assertEquals(List.of(id("block/" + soup.id() + "_still"), id("block/" + soup.id() + "_flow"), 0xFFFFFFFF), List.of(client.getStillTexture(), client.getFlowingTexture(), client.getTintColor()));
            for (String texture : List.of("_still", "_flow")) assertNotNull(getClass().getResource("/assets/allthesoupasyougo/textures/block/" + soup.id() + texture + ".png"));
        }
    }

    @Test
    void onlyTheStewBucketGivesItsFluidEffects() {
        // FluidBucketWrapper.getFluid itself builds a bare FluidStack, so the effects reaching
        // this fluid come from the mod.
        FluidStack stew = new FluidBucketWrapper(withEffects(new ItemStack(ModItems.get(SUSPICIOUS_STEW).get()))).getFluid();
        assertTrue(stew.is(ModFluids.source(SUSPICIOUS_STEW).get()));
        assertSame(EFFECTS, stew.get(SUSPICIOUS_STEW_EFFECTS));
        assertNull(new FluidBucketWrapper(withEffects(new ItemStack(ModItems.get(BEEF_STEW).get()))).getFluid().get(SUSPICIOUS_STEW_EFFECTS));
    }

    @Test
    void onlyStewFluidGivesItsBucketEffects() {
        // FluidType.getBucket itself builds a bare ItemStack, so here too the effects on the
        // bucket come from the mod.
        ItemStack bucket = ModFluidTypes.get(SUSPICIOUS_STEW).get().getBucket(withEffects(fluid(SUSPICIOUS_STEW, 1000)));
        assertTrue(bucket.is(ModItems.get(SUSPICIOUS_STEW).get()));
        assertSame(EFFECTS, bucket.get(SUSPICIOUS_STEW_EFFECTS));
        assertNull(ModFluidTypes.get(BEEF_STEW).get().getBucket(withEffects(fluid(BEEF_STEW, 1000))).get(SUSPICIOUS_STEW_EFFECTS));
    }

    @Test
    void drainEmptiesStewIntoFluidKeepingItsEffects() {
        ItemStack stew = withEffects(new ItemStack(Items.SUSPICIOUS_STEW));
        // Simulating reports 250 mB but must leave the stew at count 1.
        assertEquals(250, GenericItemEmptying.emptyItem(null, stew, true).first().getAmount());
        assertEquals(1, stew.getCount());
        // A real drain gives stew fluid and a bowl, and shrinks the stew from 1 to 0.
        var drained = GenericItemEmptying.emptyItem(null, stew, false);
        assertTrue(drained.first().is(ModFluids.source(SUSPICIOUS_STEW).get()) && drained.second().is(Items.BOWL));
        assertEquals(List.of(250, 0), List.of(drained.first().getAmount(), stew.getCount()));
        assertSame(EFFECTS, drained.first().get(SUSPICIOUS_STEW_EFFECTS));
        FluidStack plain = GenericItemEmptying.emptyItem(null, new ItemStack(Items.SUSPICIOUS_STEW), false).first();
        assertTrue(plain.getAmount() == 250 && plain.get(SUSPICIOUS_STEW_EFFECTS) == null);
        // assertSame needs the FluidStack.EMPTY constant itself, not just any empty stack.
        assertSame(FluidStack.EMPTY, GenericItemEmptying.emptyItem(null, new ItemStack(Items.BOWL), false).first());
    }

    @Test
    void spoutFillsABowlOnlyFrom250mBOfStew() {
        // 300 mB: one 250 mB fill leaves 50, which is too little for a second bowl.
        FluidStack fluid = withEffects(fluid(SUSPICIOUS_STEW, 300));
        ItemStack bowl = new ItemStack(Items.BOWL);
        ItemStack stew = FillingBySpout.fillItem(null, 250, bowl, fluid);
        assertTrue(stew.is(Items.SUSPICIOUS_STEW));
        assertSame(EFFECTS, stew.get(SUSPICIOUS_STEW_EFFECTS));
        assertEquals(List.of(50, 0), List.of(fluid.getAmount(), bowl.getCount()));
        bowl = new ItemStack(Items.BOWL);
        assertSame(ItemStack.EMPTY, FillingBySpout.fillItem(null, 250, bowl, fluid));
        // A required amount of 100 fails even with 1000 mB available, as does another soup's fluid
        // on the next line.
        assertSame(ItemStack.EMPTY, FillingBySpout.fillItem(null, 100, bowl, fluid(SUSPICIOUS_STEW, 1000)));
        assertSame(ItemStack.EMPTY, FillingBySpout.fillItem(null, 250, bowl, fluid(BEEF_STEW, 1000)));
        // The refused fills left the 50 mB and the fresh bowl untouched.
        assertEquals(List.of(50, 1), List.of(fluid.getAmount(), bowl.getCount()));
    }
}
