// Stand-in for Forge's EventBus: calls each @SubscribeEvent method whose parameter takes the posted event (and its generic type).
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private static class Listener {
        final Object target;
        final Method method;
        final Type genericType;

        Listener(Object target, Method method) {
            this.target = target;
            this.method = method;
            Type param = method.getGenericParameterTypes()[0];
            genericType = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
        }

        boolean accepts(Event event) {
            if (!method.getParameterTypes()[0].isInstance(event)) return false;
            if (!(event instanceof GenericEvent) || genericType == null) return true;
            Type wanted = genericType instanceof ParameterizedType ? ((ParameterizedType) genericType).getRawType() : genericType;
            return wanted == ((GenericEvent<?>) event).getGenericType();
        }
    }

    private final List<Listener> listeners = new ArrayList<>();

    /** A class registers its static handlers; an object, its instance handlers. */
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(new Listener(isClass ? null : target, method));
            }
        }
    }

    public boolean post(Event event) {
        // Listeners run in registration order; Forge orders them by EventPriority.
        for (Listener listener : listeners) {
            if (!listener.accepts(event)) continue;
            try {
                listener.method.invoke(listener.target, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
            }
        }
        // Always false here, unlike Forge, whose post returns true when a cancelable event was
        // cancelled.
        return false;
    }
}
