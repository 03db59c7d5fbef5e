// Stand-in for Forge's event bus: a class registers its static @SubscribeEvent methods, an object its instance ones, each target once.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public interface IEventBus {
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> listener);

    boolean post(Event event);

    static IEventBus create() { return new Bus(); }

    class Bus implements IEventBus {
        private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();
        private final Set<Object> targets = new HashSet<>();

        @Override
        public void register(Object target) {
            if (!targets.add(target)) return;
            boolean isClass = target instanceof Class;
            for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
                if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) continue;
                listeners.add(Map.entry(method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(isClass ? null : target, event);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }));
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Event> void addListener(Consumer<T> listener) {
            listeners.add(Map.entry(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Event>) listener));
        }

        @Override
        public boolean post(Event event) {
            // Listeners run in the order they were added and keep running once the event is
            // canceled, unlike Forge, which orders them by priority and skips those not set to
            // receive canceled events.
            for (Map.Entry<Class<?>, Consumer<Event>> listener : List.copyOf(listeners)) {
                if (listener.getKey().isInstance(event)) listener.getValue().accept(event);
            }
            return event.isCanceled();
        }
    }
}
