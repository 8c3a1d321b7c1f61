package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.util.Arrays;

/**
 * Stand-in for Kawa's gnu.kawa.reflect.Invoke. make builds an instance of the class named by its
 * first argument, through the public constructor that takes the other arguments.
 */
public class Invoke {
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Class<?> type = Class.forName(args[0].toString());
            Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
            for (Constructor<?> constructor : type.getConstructors()) {
                // The first constructor with the right argument count is taken, not one chosen by
                // the argument types as in Kawa.
                if (constructor.getParameterCount() == constructorArgs.length) {
                    return constructor.newInstance(constructorArgs);
                }
            }
            throw new NoSuchMethodException(type.getName() + " has no constructor for " + constructorArgs.length + " arguments");
        }
    };
}
