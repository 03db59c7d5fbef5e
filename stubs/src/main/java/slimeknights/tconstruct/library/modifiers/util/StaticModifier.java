// Stand-in for Tinkers' Construct's StaticModifier: bound when the host fires registration.
package slimeknights.tconstruct.library.modifiers.util;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import slimeknights.tconstruct.library.modifiers.Modifier;

public class StaticModifier<T extends Modifier> implements Supplier<T> {
    public final ResourceLocation id;
    private final Supplier<? extends T> constructor;
    private T modifier;

    StaticModifier(ResourceLocation id, Supplier<? extends T> constructor) {
        this.id = id;
        this.constructor = constructor;
    }

    void bind() {
        if (modifier == null) modifier = constructor.get();
    }

    @Override
    public T get() {
        if (modifier == null) throw new IllegalStateException("Modifier not bound: " + id);
        return modifier;
    }
}
