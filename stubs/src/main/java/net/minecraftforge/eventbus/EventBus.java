// Stand-in for Minecraft 1.15.2: net.minecraftforge.eventbus.EventBus, holding only what the mod calls.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();
    private int seq;

    private static final class Listener {
        final EventPriority priority;
        final int order;
        final Class<?> type;
        final Class<?> generic;
        final boolean receiveCanceled;
        final Consumer<Event> consumer;
        final Map<Class<?>, Boolean> accepts;

        Listener(EventPriority priority, int order, Class<?> type, Class<?> generic, boolean receiveCanceled, Consumer<Event> consumer, boolean untyped) {
            this.priority = priority;
            this.order = order;
            this.type = type;
            this.generic = generic;
            this.receiveCanceled = receiveCanceled;
            this.consumer = consumer;
            this.accepts = untyped ? new ConcurrentHashMap<>() : null;
        }
    }

    @SuppressWarnings("unchecked")
    private synchronized void add(EventPriority priority, Class<?> type, Class<?> generic, boolean receiveCanceled, Consumer<?> consumer, boolean untyped) {
        listeners.add(new Listener(priority, seq++, type, generic, receiveCanceled, (Consumer<Event>) consumer, untyped));
    }

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> clazz = isClass ? (Class<?>) target : target.getClass();
        if (isClass) {
            try {
                Class.forName(clazz.getName(), true, clazz.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        for (Method m : clazz.getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
            Class<?> generic = null;
            Type gt = m.getGenericParameterTypes()[0];
            if (GenericEvent.class.isAssignableFrom(params[0]) && gt instanceof ParameterizedType) generic = rawClass(((ParameterizedType) gt).getActualTypeArguments()[0]);
            m.setAccessible(true);
            Object instance = isClass ? null : target;
            add(sub.priority(), params[0], generic, sub.receiveCanceled(), (Consumer<Event>) e -> invoke(m, instance, e), false);
        }
    }

    private static void invoke(Method m, Object instance, Event e) {
        try {
            m.invoke(instance, e);
        } catch (InvocationTargetException ex) {
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    private static Class<?> rawClass(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return rawClass(((ParameterizedType) t).getRawType());
        return null;
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        addListener(EventPriority.NORMAL, consumer);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
        // Forge works out T from the consumer's type; this stub cannot, so it listens to every
        // event, and post learns which event classes fit by catching the cast failure on first
        // delivery.
        add(priority, Event.class, null, false, consumer, true);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        add(priority, eventType, null, receiveCancelled, consumer, false);
    }

    @Override
    public boolean post(Event event) {
        List<Listener> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(listeners);
        }
        snapshot.sort((a, b) -> a.priority != b.priority ? a.priority.compareTo(b.priority) : Integer.compare(a.order, b.order));
        for (Listener l : snapshot) {
            if (!l.type.isInstance(event)) continue;
            if (l.generic != null && !(event instanceof GenericEvent && l.generic == rawClass(((GenericEvent<?>) event).getGenericType()))) continue;
            if (event.isCanceled() && !l.receiveCanceled) continue;
            if (l.accepts == null) {
                l.consumer.accept(event);
                continue;
            }
            Boolean known = l.accepts.get(event.getClass());
            if (known == Boolean.FALSE) continue;
            if (known != null) {
                l.consumer.accept(event);
                continue;
            }
            try {
                l.consumer.accept(event);
            } catch (ClassCastException ex) {
                if (!rejectedByListenerCast(ex)) throw ex;
                l.accepts.put(event.getClass(), Boolean.FALSE);
                continue;
            }
            l.accepts.put(event.getClass(), Boolean.TRUE);
        }
        return event.isCancelable() && event.isCanceled();
    }

    private static boolean rejectedByListenerCast(ClassCastException ex) {
        StackTraceElement[] trace = ex.getStackTrace();
        if (trace.length == 0) return false;
        String cls = trace[0].getClassName();
        return cls.contains("$$Lambda") || (cls.equals(EventBus.class.getName()) && trace[0].getMethodName().equals("post"));
    }
}
