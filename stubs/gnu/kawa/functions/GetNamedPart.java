package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for Kawa's gnu.kawa.functions.GetNamedPart. getNamedPart, applied to an object and a
 * name, gives a procedure that calls the public method of that name, with as many parameters as
 * it is given arguments. A Number goes to an int parameter as an int.
 */
public class GetNamedPart {
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            final Object object = args[0];
            final String name = args[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(Object[] methodArgs) throws Throwable {
                    for (Method method : object.getClass().getMethods()) {
                        // The first public method with this name and argument count is taken,
                        // whatever its parameter types, unlike Kawa, which chooses among overloads
                        // by the types of the arguments.
                        if (method.getName().equals(name) && method.getParameterCount() == methodArgs.length) {
                            Class<?>[] types = method.getParameterTypes();
                            Object[] converted = new Object[methodArgs.length];
                            for (int i = 0; i < methodArgs.length; i++) {
                                converted[i] = convert(methodArgs[i], types[i]);
                            }
                            try {
                                return method.invoke(object, converted);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    }
                    throw new NoSuchMethodException(object.getClass().getName() + "." + name + " with " + methodArgs.length + " arguments");
                }
            };
        }
    };

    private static Object convert(Object value, Class<?> type) {
        return value instanceof Number && type == int.class ? (Object) ((Number) value).intValue() : value;
    }
}
