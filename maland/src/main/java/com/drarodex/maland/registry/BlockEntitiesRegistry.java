/*
 * Registers the souler block-entity type under the maland namespace and, on the client only, binds
 * SoulerBlockRenderer to it. The type's supplier runs at registration time and ties
 * SoulerBlockEntity::new to the SOULER block from BlocksRegistry. That block in turn holds
 * SOULER_ENTITY, so the two registries refer to each other through deferred handles rather than
 * through built objects.
 */
package com.drarodex.maland.registry;

import com.drarodex.maland.machine.SoulerBlockEntity;
import com.drarodex.maland.machine.SoulerBlockRenderer;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntitiesRegistry {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "maland");

    public static final RegistryObject<BlockEntityType<SoulerBlockEntity>> SOULER_ENTITY =
            BLOCK_ENTITY.register("souler", () -> BlockEntityType.Builder.m_155273_(SoulerBlockEntity::new, new Block[]{BlocksRegistry.SOULER.get()}).m_58966_(null));

    @Mod.EventBusSubscriber(modid = "maland", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientOnly {

        @SubscribeEvent
        public static void registerRenderer(EntityRenderersEvent.RegisterRenderers event) {
            // Calling get() here works because renderer registration fires after the registries
            // have been filled.
            event.registerBlockEntityRenderer(SOULER_ENTITY.get(),
                    SoulerBlockRenderer::new);
        }
    }
}
