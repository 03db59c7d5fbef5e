// Stand-in for Forge's EntityRenderersEvent.RegisterRenderers: hands block entity renderers to the client.
package net.minecraftforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
    public static class RegisterRenderers extends EntityRenderersEvent {
        public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
            // The provider goes into a map on the client object here, while Forge passes it to
            // BlockEntityRenderers.register.
            Minecraft.m_91087_().blockEntityRenderers.put(type, provider);
        }
    }
}
