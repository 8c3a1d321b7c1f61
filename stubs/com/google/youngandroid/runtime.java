package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;

import java.util.ArrayList;
import java.util.List;

import kawa.lib.misc;
import kawa.standard.Scheme;

/**
 * Stand-in for the YAIL runtime module that compiled screens run on. It finds a component by its
 * symbol in the current form's environment, the form's own name being the form itself, coerces
 * each value by its type symbol and calls the component's property or method of that name. A
 * missing component, property or method, or a value that won't coerce, is a YailRuntimeError.
 */
public class runtime implements Runnable {
    /** True while a live-development host (the REPL) drives the screen; false unless it sets it. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /** The current form. */
    public static Object $Stthis$Mnform$St;

    private static final SimpleSymbol TEXT = misc.string$To$Symbol("text");
    private static final SimpleSymbol NUMBER = misc.string$To$Symbol("number");

    /**
     * The module's body: the screen that is starting becomes the current form.
     */
    @Override
    public void run() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    /**
     * Runs once the screen has declared its components: that screen is the current form.
     */
    public static void initRuntime() {
        setThisForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return invoke(component, property, new Object[] {coerce(value, type)});
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return invoke(component, property, new Object[0]);
    }

    /**
     * Each argument is coerced by the type that stands at its place in the list of types.
     */
    public static Object callComponentMethod(Object component, Object method, LList args, LList types) throws Throwable {
        List<Object> coerced = new ArrayList<>();
        for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
            coerced.add(coerce(((Pair) arg).getCar(), ((Pair) type).getCar()));
        }
        return invoke(component, method, coerced.toArray());
    }

    /**
     * Builds the component in its container, binds it under its name, runs its init thunk (its
     * properties), then initializes it.
     */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, lookupComponent(containerName));
        addToCurrentFormEnvironment((Symbol) name, component);
        Scheme.applyToArgs.apply1(initThunk);
        Form.callInitialize(component);
        return component;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object object) throws Throwable {
        ((Environment) SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment")).put(name, object);
    }

    private static Object lookupComponent(Object name) throws Throwable {
        Object form = $Stthis$Mnform$St;
        if (name == SlotGet.field.apply2(form, "form$Mnname$Mnsymbol")) {
            return form;
        }
        Environment environment = (Environment) SlotGet.field.apply2(form, "form$Mnenvironment");
        Object component = environment.isBound((Symbol) name) ? environment.get((Symbol) name) : null;
        if (!(component instanceof Component)) {
            throw new YailRuntimeError("There is no component named " + name, "Invalid Component");
        }
        return component;
    }

    private static Object coerce(Object value, Object type) {
        // Only the text and number types coerce here, and only from strings or numbers. App
        // Inventor's runtime also turns numeric strings into numbers and booleans into text, and
        // it handles other types such as boolean and any.
        if (type == TEXT && (value instanceof CharSequence || value instanceof Number)) {
            return value.toString();
        }
        if (type == NUMBER && value instanceof Number) {
            return value;
        }
        throw new YailRuntimeError("The value " + value + " is not of type " + type, "Bad Value");
    }

    private static Object invoke(Object componentName, Object name, Object[] args) throws Throwable {
        Procedure member = (Procedure) GetNamedPart.getNamedPart.apply2(lookupComponent(componentName), name);
        try {
            return member.applyN(args);
        } catch (NoSuchMethodException e) {
            throw new YailRuntimeError(componentName + " has no property or method " + name + " that takes " + args.length + " arguments", "Invalid Member");
        }
    }
}
