package kawa.standard;

import gnu.expr.ModuleInfo;

/**
 * Stand-in for Kawa's kawa.standard.require: find gives a module's instance by class name, the
 * one ModuleInfo recorded, else a new one, recorded from then on.
 */
public class require {
    public static Object find(String className) throws Exception {
        Object module = ModuleInfo.find(className);
        if (module == null) {
            module = Class.forName(className).getConstructor().newInstance();
            ModuleInfo.register(module);
        }
        return module;
    }
}
