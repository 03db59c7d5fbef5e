// Stand-in for Minecraft's EntityType: the vanilla types the mod's data and its host need.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<LivingEntity> ZOMBIE = register("zombie", MobCategory.MONSTER, LivingEntity::new);
    public static final EntityType<Player> PLAYER = register("player", MobCategory.MISC, null);
    public static final EntityType<ItemEntity> ITEM = register("item", MobCategory.MISC, null);
    private final MobCategory category;
    private final BiFunction<EntityType<T>, Level, T> factory;

    private EntityType(MobCategory category, BiFunction<EntityType<T>, Level, T> factory) {
        this.category = category;
        this.factory = factory;
    }

    private static <T extends Entity> EntityType<T> register(String id, MobCategory category, BiFunction<EntityType<T>, Level, T> factory) {
        return Registry.f_122826_.register(new ResourceLocation(id), new EntityType<>(category, factory));
    }

    public MobCategory m_20674_() { return category; }

    public T m_20615_(Level level) { return factory == null ? null : factory.apply(this, level); }

    public Component m_20676_() {
        ResourceLocation id = Registry.f_122826_.m_7981_(this);
        return Component.m_237115_("entity." + id.ns() + "." + id.path());
    }
}
