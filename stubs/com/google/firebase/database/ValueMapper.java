// Stand-in for the Firebase Realtime Database SDK: converts app values to the stored tree and back.
// Stored: String, Boolean, Long (whole numbers), Double, and maps of those. Beans are read through
// their public getters and fields and built through a no-argument constructor and public setters
// or fields; a property is named after its accessor without get/set/is, leading capitals lowered.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ValueMapper {

    private ValueMapper() {
    }

    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        // The real SDK throws on a Character and stores an enum by name(), not toString().
        if (value instanceof Character || value instanceof Enum) return value.toString();
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9.0E15 ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Map && value.equals(ServerValue.TIMESTAMP)) return System.currentTimeMillis();
        if (value instanceof ServerValue.Increment) return value;
        TreeMap<String, Object> children = new TreeMap<>(MemoryTree.KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Non-string keys are turned into text here; the real SDK throws on them.
                putChild(children, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof Collection) {
            int index = 0;
            for (Object item : (Collection<?>) value) putChild(children, String.valueOf(index++), item);
        } else {
            // Annotations such as @Exclude and @PropertyName are not honored here, unlike the real
            // SDK.
            for (Method method : value.getClass().getMethods()) {
                String name = method.getName();
                if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0
                        || method.getDeclaringClass() == Object.class) continue;
                boolean getter = name.startsWith("get") && name.length() > 3
                        || name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class;
                if (getter) putChild(children, propertyName(name), invoke(method, value));
            }
            for (Field field : value.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers()) || children.containsKey(field.getName())) continue;
                try {
                    putChild(children, field.getName(), field.get(value));
                } catch (IllegalAccessException e) {
                    throw new DatabaseException("Cannot read field " + field.getName(), e);
                }
            }
        }
        return children.isEmpty() ? null : Collections.unmodifiableSortedMap(children);
    }

    private static void putChild(Map<String, Object> children, String key, Object value) {
        Object child = toTree(value);
        if (child != null) children.put(key, child);
    }

    /** A plain, mutable copy: HashMaps for nodes. */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            copy.put((String) entry.getKey(), toPlain(entry.getValue()));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    static <T> T fromTree(Object node, Class<T> type) {
        return (T) convert(node, type);
    }

    private static Object convert(Object node, Type type) {
        Class<?> raw = rawClass(type);
        if (node == null) {
            if (!raw.isPrimitive()) return null;
            return raw == boolean.class ? (Object) false : convert(0L, raw);
        }
        if (raw == Object.class) return toPlain(node);
        // Numbers and booleans become text here; the real SDK throws unless the stored value is a
        // String.
        if (raw == String.class) {
            if (node instanceof Map) throw mismatch(node, raw);
            return node.toString();
        }
        if (raw == boolean.class || raw == Boolean.class) {
            if (node instanceof Boolean) return node;
            throw mismatch(node, raw);
        }
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) {
            Number number;
            if (node instanceof Number) {
                number = (Number) node;
            } else if (node instanceof String) {
                try {
                    number = Double.parseDouble((String) node);
                } catch (NumberFormatException e) {
                    throw mismatch(node, raw);
                }
            } else {
                throw mismatch(node, raw);
            }
            // Values out of range wrap silently here; the real SDK throws for an int outside the
            // 32-bit range.
            if (raw == int.class || raw == Integer.class) return number.intValue();
            if (raw == long.class || raw == Long.class) return number.longValue();
            if (raw == double.class || raw == Double.class) return number.doubleValue();
            if (raw == float.class || raw == Float.class) return number.floatValue();
            if (raw == short.class || raw == Short.class) return number.shortValue();
            if (raw == byte.class || raw == Byte.class) return number.byteValue();
            throw mismatch(node, raw);
        }
        if (raw.isEnum()) {
            for (Object constant : raw.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(node)) return constant;
            }
            throw mismatch(node, raw);
        }
        if (!(node instanceof Map)) throw mismatch(node, raw);
        Map<?, ?> children = (Map<?, ?>) node;
        Type itemType = type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments()[raw == Map.class || Map.class.isAssignableFrom(raw) ? 1 : 0]
                : Object.class;
        if (Map.class.isAssignableFrom(raw)) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : children.entrySet()) {
                map.put((String) entry.getKey(), convert(entry.getValue(), itemType));
            }
            return map;
        }
        if (Collection.class.isAssignableFrom(raw)) {
            List<Object> list = new ArrayList<>();
            for (Object child : children.values()) list.add(convert(child, itemType));
            return list;
        }
        return toBean(children, raw);
    }

    private static Object toBean(Map<?, ?> children, Class<?> type) {
        Object bean;
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + type.getName() + " does not define a no-argument constructor.", e);
        }
        Map<String, Method> setters = new HashMap<>();
        for (Method method : type.getMethods()) {
            if (method.getName().startsWith("set") && method.getName().length() > 3
                    && method.getParameterTypes().length == 1 && !Modifier.isStatic(method.getModifiers())) {
                setters.put(propertyName(method.getName()), method);
            }
        }
        for (Map.Entry<?, ?> entry : children.entrySet()) {
            String key = (String) entry.getKey();
            Method setter = setters.get(key);
            try {
                if (setter != null) {
                    setter.invoke(bean, convert(entry.getValue(), setter.getGenericParameterTypes()[0]));
                } else {
                    Field field = type.getField(key);
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.set(bean, convert(entry.getValue(), field.getGenericType()));
                    }
                }
            } catch (NoSuchFieldException e) {
                // unknown properties are ignored, as the real SDK does (with a warning)
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Cannot set property " + key + " on " + type.getName(), e);
            }
        }
        return bean;
    }

    private static String propertyName(String accessor) {
        char[] chars = accessor.substring(accessor.startsWith("is") ? 2 : 3).toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    private static Object invoke(Method method, Object target) {
        try {
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Cannot read property " + method.getName(), e);
        }
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) type).getRawType();
        return Object.class;
    }

    private static DatabaseException mismatch(Object node, Class<?> type) {
        return new DatabaseException("Failed to convert value of type " + node.getClass().getName() + " to " + type.getName());
    }
}
