package kawa.standard;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Kawa's kawa.standard.Scheme: the language, and its apply and apply-to-args.
 * A ModuleMethod is called through its module: first matchK, which checks the arguments and
 * stores them in the CallContext, then applyK with the stored arguments. A negative match code
 * is a WrongType for the argument its low bits name, or a wrong count of arguments.
 */
public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    /** (apply procedure arg ... list): the arguments are the ones given, then the list's. */
    public static final Procedure apply = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            List<Object> spread = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
            for (Object rest = args[args.length - 1]; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                spread.add(((Pair) rest).getCar());
            }
            return call(args[0], spread.toArray());
        }
    };

    /** (procedure arg ...): the first argument applied to the others. */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return call(args[0], Arrays.copyOfRange(args, 1, args.length));
        }
    };

    public static Scheme getInstance() {
        return instance;
    }

    private static Object call(Object procedure, Object[] args) throws Throwable {
        // Only procedures can be applied here, unlike Kawa's apply-to-args, which also applies
        // other values, such as a vector to an index or a class to constructor arguments.
        if (!(procedure instanceof ModuleMethod)) {
            if (procedure instanceof Procedure) {
                return ((Procedure) procedure).applyN(args);
            }
            throw new WrongType(null, "apply", 1, procedure);
        }
        ModuleMethod method = (ModuleMethod) procedure;
        ModuleBody module = method.module;
        CallContext ctx = CallContext.getInstance();
        int code;
        switch (args.length) {
            case 0:
                code = module.match0(method, ctx);
                break;
            case 1:
                code = module.match1(method, args[0], ctx);
                break;
            case 2:
                code = module.match2(method, args[0], args[1], ctx);
                break;
            case 3:
                code = module.match3(method, args[0], args[1], args[2], ctx);
                break;
            case 4:
                code = module.match4(method, args[0], args[1], args[2], args[3], ctx);
                break;
            default:
                code = module.matchN(method, args, ctx);
        }
        if (code < 0) {
            int position = code & 0xffff;
            if ((code & 0xffff0000) == ModuleBody.NO_MATCH_BAD_TYPE) {
                throw new WrongType(null, method.getName(), position, args[position - 1]);
            }
            throw new IllegalArgumentException(method.getName() + " cannot be applied to " + args.length + " arguments");
        }
        ModuleMethod matched = (ModuleMethod) ctx.proc;
        switch (ctx.pc) {
            case 0:
                return module.apply0(matched);
            case 1:
                return module.apply1(matched, ctx.value1);
            case 2:
                return module.apply2(matched, ctx.value1, ctx.value2);
            case 3:
                return module.apply3(matched, ctx.value1, ctx.value2, ctx.value3);
            case 4:
                return module.apply4(matched, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
            default:
                return module.applyN(matched, ctx.values);
        }
    }
}
