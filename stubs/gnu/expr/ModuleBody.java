package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa's gnu.expr.ModuleBody: the code of a module, which serves its ModuleMethods.
 * matchK checks a call's arguments and stores them in the CallContext; applyK runs the method.
 * What a module does not serve itself is served here by the method's arity: matchK accepts any
 * count the arity allows, applyK hands the arguments to applyN, and applyN rejects the call.
 */
public abstract class ModuleBody {
    /** A match code for an argument of the wrong type: this, or'ed with the argument's position. */
    public static final int NO_MATCH_BAD_TYPE = 0xfff40000;
    /** A match code for a count of arguments the method does not take. */
    public static final int NO_MATCH_WRONG_COUNT = 0xfff10000;

    public Object apply0(ModuleMethod method) throws Throwable {
        return applyN(method, new Object[0]);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        return applyN(method, new Object[] {arg1});
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        return applyN(method, new Object[] {arg1, arg2});
    }

    public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
        return applyN(method, new Object[] {arg1, arg2, arg3});
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        return applyN(method, new Object[] {arg1, arg2, arg3, arg4});
    }

    /**
     * Kawa's applyN passes an allowed count of up to four arguments on to applyK and throws
     * WrongArguments otherwise; this stub always throws IllegalArgumentException.
     */
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw new IllegalArgumentException(method.getName() + " cannot be applied to " + args.length + " arguments");
    }

    public int match0(ModuleMethod method, CallContext ctx) {
        return accept(method, 0, ctx);
    }

    public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
        ctx.value1 = arg1;
        return accept(method, 1, ctx);
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        return accept(method, 2, ctx);
    }

    public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext ctx) {
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        return accept(method, 3, ctx);
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        return accept(method, 4, ctx);
    }

    public int matchN(ModuleMethod method, Object[] args, CallContext ctx) {
        ctx.values = args;
        return accept(method, args.length, ctx);
    }

    private static int accept(ModuleMethod method, int count, CallContext ctx) {
        if (!method.takes(count)) {
            // Kawa marks too many arguments with its own code, 0xfff20000; this stub uses the same
            // code for too few and too many.
            return NO_MATCH_WRONG_COUNT | count;
        }
        ctx.proc = method;
        ctx.pc = count;
        return 0;
    }

    /**
     * Gives the caller back its consumer, then throws the error the module's run ended with, if
     * any, checked or not.
     */
    public static void runCleanup(CallContext ctx, Throwable error, Consumer consumer) {
        // Kawa wraps a checked error in a WrappedException; this stub rethrows it unwrapped.
        ctx.consumer = consumer;
        if (error != null) {
            throw ModuleBody.<RuntimeException>rethrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
