// Stand-in for Tinkers' Construct's ModifierDeferredRegister.
package slimeknights.tconstruct.library.modifiers.util;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.RegisterEvent;
import slimeknights.tconstruct.library.modifiers.Modifier;

public class ModifierDeferredRegister {
    private final String modid;
    private final List<StaticModifier<?>> modifiers = new ArrayList<>();

    private ModifierDeferredRegister(String modid) { this.modid = modid; }

    public static ModifierDeferredRegister create(String modid) { return new ModifierDeferredRegister(modid); }

    public <T extends Modifier> StaticModifier<T> register(String name, Supplier<? extends T> constructor) {
        StaticModifier<T> modifier = new StaticModifier<>(new ResourceLocation(modid, name), constructor);
        modifiers.add(modifier);
        return modifier;
    }

    public void register(IEventBus bus) {
        bus.addListener((RegisterEvent event) -> modifiers.forEach(StaticModifier::bind));
    }
}
