/*
 * Builds one App Inventor screen with an address text box, a row of five buttons and a web viewer,
 * and wires each button's Click to a web-viewer or text-box action. The constructor wraps every
 * helper, property thunk and click handler in a ModuleMethod whose selector number Screen1Frame
 * maps back to a method here. run(CallContext) creates components at once when the runtime's REPL
 * flag is set. Otherwise it queues components, events, globals and screen properties in LLists,
 * which $define() drains in a fixed order after running it. dispatchEvent later sends each
 * delegated event to the handler bound in the form environment.
 */
package valvadex.ai_alexmun002.WebBrowser8;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Serves both as the Form and, through Runnable, as the body that $define runs. The form
 * environment maps symbols to components, the screen itself and click handlers; the global-var
 * environment holds screen-level variables.
 */
public class Screen1 extends Form implements Runnable
{
  /**
   * Returns null; $define binds its result as the global *the-null-value*, after any other queued
   * globals.
   */
  static ModuleMethod nullValueThunk;
  /**
   * Wrapped in a Promise by run(CallContext) and forced by $define after globals are bound and
   * before any component is created.
   */
  static ModuleMethod screenPropertiesThunk;
  /**
   * Each Init/DeferredInit pair points at two methods that set the same properties: the first is
   * passed to addComponentWithinRepl, the second is queued for $define.
   */
  static ModuleMethod addressBoxInitThunk;
  static ModuleMethod addressBoxDeferredInitThunk;
  static ModuleMethod horizontalArrangementInitThunk;
  static ModuleMethod horizontalArrangementDeferredInitThunk;
  static ModuleMethod homeButtonInitThunk;
  static ModuleMethod homeButtonDeferredInitThunk;
  static ModuleMethod backButtonInitThunk;
  static ModuleMethod backButtonDeferredInitThunk;
  static ModuleMethod forwardButtonInitThunk;
  static ModuleMethod forwardButtonDeferredInitThunk;
  static ModuleMethod submitButtonInitThunk;
  static ModuleMethod submitButtonDeferredInitThunk;
  static ModuleMethod clearButtonInitThunk;
  static ModuleMethod clearButtonDeferredInitThunk;
  static ModuleMethod webViewerInitThunk;
  static ModuleMethod webViewerDeferredInitThunk;
  /**
   * run(CallContext) sets these fields to null, and $define fills them by name through SlotSet, so
   * each field name must equal the component symbol queued for it.
   */
  public HorizontalArrangement HorizontalArrangement1;
  public Button Btn_Home;
  public Button Btn_Back;
  public Button Btn_Forward;
  public Button Btn_Submit;
  public Button Btn_Clear;
  public WebViewer WebViewer1;
  public TextBox Txtbx_address;
  
  public Screen1()
  {
    ModuleInfo.register(this);
    // One frame serves every ModuleMethod below, and it needs form set before any instance
    // selector is called, because those selectors call through frame.form.
    Screen1Frame frame = new Screen1Frame();
    frame.form = this;
    // Each selector number here must match a case in Screen1Frame's apply and match methods;
    // changing one side alone sends calls to the wrong method.
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, SYM_ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, SYM_ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, SYM_ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, SYM_SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, SYM_DISPATCH_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, SYM_LOOKUP_HANDLER, 8194);
    // Selectors 15 and up take no arguments and go through Screen1Frame.apply0; a null name leaves
    // the thunk without a procedure name.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime110025762791747791.scm:542");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    screenPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    addressBoxInitThunk = new ModuleMethod(frame, 18, null, 0);
    addressBoxDeferredInitThunk = new ModuleMethod(frame, 19, null, 0);
    horizontalArrangementInitThunk = new ModuleMethod(frame, 20, null, 0);
    horizontalArrangementDeferredInitThunk = new ModuleMethod(frame, 21, null, 0);
    homeButtonInitThunk = new ModuleMethod(frame, 22, null, 0);
    homeButtonDeferredInitThunk = new ModuleMethod(frame, 23, null, 0);
    // Click handlers are kept as ModuleMethods so run(CallContext) can bind them in the form
    // environment under the names that lookupHandler later builds from component and event names.
    this.Btn_Home$Click = new ModuleMethod(frame, 24, SYM_BTN_HOME_CLICK, 0);
    backButtonInitThunk = new ModuleMethod(frame, 25, null, 0);
    backButtonDeferredInitThunk = new ModuleMethod(frame, 26, null, 0);
    this.Btn_Back$Click = new ModuleMethod(frame, 27, SYM_BTN_BACK_CLICK, 0);
    forwardButtonInitThunk = new ModuleMethod(frame, 28, null, 0);
    forwardButtonDeferredInitThunk = new ModuleMethod(frame, 29, null, 0);
    this.Btn_Forward$Click = new ModuleMethod(frame, 30, SYM_BTN_FORWARD_CLICK, 0);
    submitButtonInitThunk = new ModuleMethod(frame, 31, null, 0);
    submitButtonDeferredInitThunk = new ModuleMethod(frame, 32, null, 0);
    this.Btn_Submit$Click = new ModuleMethod(frame, 33, SYM_BTN_SUBMIT_CLICK, 0);
    clearButtonInitThunk = new ModuleMethod(frame, 34, null, 0);
    clearButtonDeferredInitThunk = new ModuleMethod(frame, 35, null, 0);
    this.Btn_Clear$Click = new ModuleMethod(frame, 36, SYM_BTN_CLEAR_CLICK, 0);
    webViewerInitThunk = new ModuleMethod(frame, 37, null, 0);
    webViewerDeferredInitThunk = new ModuleMethod(frame, 38, null, 0);
  }
  
  /**
   * Joins symbol names into one symbol. Each argument is turned into a string and pushed onto a
   * list, the list is reversed back to argument order, and string-append is applied to it. For
   * example, Btn_Home and $Click give the symbol Btn_Home$Click. An argument that is not a Symbol
   * raises WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray)
    throws Throwable
  {
    LList symbols = LList.makeList(argsArray, 0);
    Procedure apply = Scheme.apply;
    ModuleMethod stringAppend = strings.string$Mnappend;
    LList names = LList.Empty;
    Object rest = symbols;
    // Walks the Scheme list pair by pair until the empty list; a non-Pair tail raises WrongType.
    while (rest != LList.Empty)
    {
      Pair pair;
      try
      {
        pair = (Pair)rest;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try
      {
        symbol = (Symbol)car;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Prepending stores the names newest first, which is why the list is reversed in place
      // before appending.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object appended = apply.apply2(stringAppend, LList.reverseInPlace(names));
    CharSequence sequence;
    try
    {
      sequence = (CharSequence)appended;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }
  
  /**
   * Body of nullValueThunk, selector 15.
   */
  static Object returnNull()
  {
    return null;
  }
  
  /**
   * Throws any Throwable without declaring it, through an unchecked cast to the type parameter.
   * Callers write throw rethrow(e) so the compiler sees a statement that cannot complete normally;
   * the method itself never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }
  
  // Outside the REPL, components, events and properties are queued here and created in $define().
  public final void run(CallContext ctx)
    throws Throwable
  {
    // Values produced in REPL mode are written to this consumer; run() points it at VoidConsumer
    // before calling this body.
    Consumer result = ctx.consumer;
    // The runtime module is run before this body reads its REPL flag and calls its helpers.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runnable;
    try
    {
      runnable = (Runnable)runtimeModule;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runnable.run();
    // Both environments are named after the screen symbol; for example, the globals environment
    // gets the name Screen1-global-vars.
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_SCREEN1));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_SCREEN1), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // The static instance stays null until $define has finished running this body.
    Screen1 = null;
    this.form$Mnname$Mnsymbol = SYM_SCREEN1;
    // Every queue is reset to empty, so running this body again starts from a fresh set of entries
    // rather than adding to old ones.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object runtimeModule1 = require.find("com.google.youngandroid.runtime");
    Runnable runnable1;
    try
    {
      runnable1 = (Runnable)runtimeModule1;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule1);
    }
    runnable1.run();
    // Each block below tests the same flag. When it is anything other than FALSE, the work happens
    // now; otherwise it is queued, and $define keeps the order used here.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_NAME, "WebBrowser8", SYM_TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "Web Browser", SYM_TEXT_TYPE), result);
    }
    else
    {
      // The Promise lets $define force these property settings exactly once, after the globals are
      // bound and before components exist.
      addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
    }
    this.Txtbx_address = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // The REPL path uses the non-deferred type and init thunk and writes the resulting component
      // to the consumer.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TEXTBOX_TYPE, SYM_TXTBX_ADDRESS, addressBoxInitThunk), result);
    }
    else
    {
      // Queued entries have the form (container type name init-thunk); Txtbx_address and
      // HorizontalArrangement1 sit directly on Screen1.
      addToComponents(SYM_SCREEN1, TEXTBOX_TYPE_DEFERRED, SYM_TXTBX_ADDRESS, addressBoxDeferredInitThunk);
    }
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, HORIZONTAL_ARRANGEMENT_TYPE, SYM_HORIZONTAL_ARRANGEMENT1, horizontalArrangementInitThunk), result);
    }
    else
    {
      addToComponents(SYM_SCREEN1, HORIZONTAL_ARRANGEMENT_TYPE_DEFERRED, SYM_HORIZONTAL_ARRANGEMENT1, horizontalArrangementDeferredInitThunk);
    }
    this.Btn_Home = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // Buttons are placed inside HorizontalArrangement1, so the arrangement must be queued before
      // them. $define looks up each container in the form environment while it creates components
      // in queue order.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, HOME_BUTTON_TYPE, SYM_BTN_HOME, homeButtonInitThunk), result);
    }
    else
    {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, HOME_BUTTON_TYPE_DEFERRED, SYM_BTN_HOME, homeButtonDeferredInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // The handler is bound under Btn_Home$Click, the symbol lookupHandler rebuilds when a Click
      // event for Btn_Home arrives.
      runtime.addToCurrentFormEnvironment(SYM_BTN_HOME_CLICK, this.Btn_Home$Click);
    }
    else
    {
      addToFormEnvironment(SYM_BTN_HOME_CLICK, this.Btn_Home$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Btn_Home", "Click");
    }
    else
    {
      // Queued as a (component . event) pair; $define registers each pair for event delegation to
      // this form.
      addToEvents(SYM_BTN_HOME, SYM_CLICK);
    }
    this.Btn_Back = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, BACK_BUTTON_TYPE, SYM_BTN_BACK, backButtonInitThunk), result);
    }
    else
    {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, BACK_BUTTON_TYPE_DEFERRED, SYM_BTN_BACK, backButtonDeferredInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(SYM_BTN_BACK_CLICK, this.Btn_Back$Click);
    }
    else
    {
      addToFormEnvironment(SYM_BTN_BACK_CLICK, this.Btn_Back$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Btn_Back", "Click");
    }
    else
    {
      addToEvents(SYM_BTN_BACK, SYM_CLICK);
    }
    this.Btn_Forward = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, FORWARD_BUTTON_TYPE, SYM_BTN_FORWARD, forwardButtonInitThunk), result);
    }
    else
    {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, FORWARD_BUTTON_TYPE_DEFERRED, SYM_BTN_FORWARD, forwardButtonDeferredInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(SYM_BTN_FORWARD_CLICK, this.Btn_Forward$Click);
    }
    else
    {
      addToFormEnvironment(SYM_BTN_FORWARD_CLICK, this.Btn_Forward$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Btn_Forward", "Click");
    }
    else
    {
      addToEvents(SYM_BTN_FORWARD, SYM_CLICK);
    }
    this.Btn_Submit = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, SUBMIT_BUTTON_TYPE, SYM_BTN_SUBMIT, submitButtonInitThunk), result);
    }
    else
    {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, SUBMIT_BUTTON_TYPE_DEFERRED, SYM_BTN_SUBMIT, submitButtonDeferredInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(SYM_BTN_SUBMIT_CLICK, this.Btn_Submit$Click);
    }
    else
    {
      addToFormEnvironment(SYM_BTN_SUBMIT_CLICK, this.Btn_Submit$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Btn_Submit", "Click");
    }
    else
    {
      addToEvents(SYM_BTN_SUBMIT, SYM_CLICK);
    }
    this.Btn_Clear = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, CLEAR_BUTTON_TYPE, SYM_BTN_CLEAR, clearButtonInitThunk), result);
    }
    else
    {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, CLEAR_BUTTON_TYPE_DEFERRED, SYM_BTN_CLEAR, clearButtonDeferredInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(SYM_BTN_CLEAR_CLICK, this.Btn_Clear$Click);
    }
    else
    {
      addToFormEnvironment(SYM_BTN_CLEAR_CLICK, this.Btn_Clear$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Btn_Clear", "Click");
    }
    else
    {
      addToEvents(SYM_BTN_CLEAR, SYM_CLICK);
    }
    this.WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, WEBVIEWER_TYPE, SYM_WEBVIEWER1, webViewerInitThunk), result);
    }
    else
    {
      // WebViewer1 sits on Screen1 and is queued after the button row, so it is created last.
      addToComponents(SYM_SCREEN1, WEBVIEWER_TYPE_DEFERRED, SYM_WEBVIEWER1, webViewerDeferredInitThunk);
    }
    runtime.initRuntime();
  }
  
  @Override
  public void run()
  {
    // Swaps the context's consumer for VoidConsumer so values written by run(CallContext) are
    // discarded. It then passes the saved consumer and any caught Throwable to
    // ModuleBody.runCleanup.
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable error;
    try
    {
      run(instance);
      error = null;
    }
    catch (Throwable e)
    {
      error = e;
    }
    ModuleBody.runCleanup(instance, error, consumer);
  }
  
  /**
   * Body of the Promise queued outside the REPL: it sets AppName and Title on Screen1 and returns
   * the result of setting Title.
   */
  static Object initScreenProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_NAME, "WebBrowser8", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "Web Browser", SYM_TEXT_TYPE);
  }
  
  /**
   * Sets Width to -2 and sets the hint text. initAddressBoxDeferred sets the same two values, so a
   * change here must be made in both.
   */
  static Object initAddressBox()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_TXTBX_ADDRESS, SYM_WIDTH, INT_NEG_TWO, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_TXTBX_ADDRESS, SYM_HINT, "Enter web address http://www.google.com", SYM_TEXT_TYPE);
  }
  
  static Object initAddressBoxDeferred()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_TXTBX_ADDRESS, SYM_WIDTH, INT_NEG_TWO, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_TXTBX_ADDRESS, SYM_HINT, "Enter web address http://www.google.com", SYM_TEXT_TYPE);
  }
  
  /**
   * Width -2, as for the text box; the deferred variant must stay the same.
   */
  static Object initHorizontalArrangement()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, INT_NEG_TWO, SYM_NUMBER);
  }
  
  static Object initHorizontalArrangementDeferred()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, INT_NEG_TWO, SYM_NUMBER);
  }
  
  /**
   * Width 80 and text Home; the deferred twin sets the same values and must be kept in step.
   */
  static Object initHomeButton()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_BTN_HOME, SYM_WIDTH, INT_EIGHTY, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_BTN_HOME, SYM_TEXT, "Home", SYM_TEXT_TYPE);
  }
  
  static Object initHomeButtonDeferred()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_BTN_HOME, SYM_WIDTH, INT_EIGHTY, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_BTN_HOME, SYM_TEXT, "Home", SYM_TEXT_TYPE);
  }
  
  /**
   * Marks this form as the runtime's current form, then calls GoHome on WebViewer1 with an empty
   * argument list and an empty type list.
   */
  public Object Btn_Home$Click()
    throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(SYM_WEBVIEWER1, SYM_GO_HOME, LList.Empty, LList.Empty);
  }
  
  /**
   * Only the text is set, so this button keeps its default width, unlike Home, Submit and Clear.
   */
  static Object initBackButton()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_BTN_BACK, SYM_TEXT, "<", SYM_TEXT_TYPE);
  }
  
  static Object initBackButtonDeferred()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_BTN_BACK, SYM_TEXT, "<", SYM_TEXT_TYPE);
  }
  
  /**
   * Same pattern as Btn_Home$Click, but calls GoBack.
   */
  public Object Btn_Back$Click()
    throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(SYM_WEBVIEWER1, SYM_GO_BACK, LList.Empty, LList.Empty);
  }
  
  static Object initForwardButton()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_BTN_FORWARD, SYM_TEXT, ">", SYM_TEXT_TYPE);
  }
  
  static Object initForwardButtonDeferred()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_BTN_FORWARD, SYM_TEXT, ">", SYM_TEXT_TYPE);
  }
  
  /**
   * Same pattern, but calls GoForward on WebViewer1.
   */
  public Object Btn_Forward$Click()
    throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(SYM_WEBVIEWER1, SYM_GO_FORWARD, LList.Empty, LList.Empty);
  }
  
  static Object initSubmitButton()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_BTN_SUBMIT, SYM_WIDTH, INT_EIGHTY, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_BTN_SUBMIT, SYM_TEXT, "Submit", SYM_TEXT_TYPE);
  }
  
  static Object initSubmitButtonDeferred()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_BTN_SUBMIT, SYM_WIDTH, INT_EIGHTY, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_BTN_SUBMIT, SYM_TEXT, "Submit", SYM_TEXT_TYPE);
  }
  
  /**
   * Reads Txtbx_address.Text at click time and passes it as the single argument of GoToUrl.
   * SUBMIT_ARGS_WITH_POSITION supplies the matching one-element type list (text).
   */
  public Object Btn_Submit$Click()
    throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(SYM_WEBVIEWER1, SYM_GO_TO_URL, LList.list1(runtime.getProperty$1(SYM_TXTBX_ADDRESS, SYM_TEXT)), SUBMIT_ARGS_WITH_POSITION);
  }
  
  static Object initClearButton()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_BTN_CLEAR, SYM_WIDTH, INT_EIGHTY, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_BTN_CLEAR, SYM_TEXT, "Clear", SYM_TEXT_TYPE);
  }
  
  static Object initClearButtonDeferred()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_BTN_CLEAR, SYM_WIDTH, INT_EIGHTY, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_BTN_CLEAR, SYM_TEXT, "Clear", SYM_TEXT_TYPE);
  }
  
  /**
   * Only empties the address box; the page shown in the web viewer is left unchanged.
   */
  public Object Btn_Clear$Click()
    throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(SYM_TXTBX_ADDRESS, SYM_TEXT, "", SYM_TEXT_TYPE);
  }
  
  /**
   * Sets HomeUrl on WebViewer1, which Btn_Home$Click's GoHome call uses; the deferred variant sets
   * the same URL.
   */
  static Object initWebViewer()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_WEBVIEWER1, PROPERTY_HOME_URL, "http://www.bing.com", SYM_TEXT_TYPE);
  }
  
  static Object initWebViewerDeferred()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_WEBVIEWER1, PROPERTY_HOME_URL, "http://www.bing.com", SYM_TEXT_TYPE);
  }
  
  /**
   * Has an empty body, so every log message the methods below build with Format is discarded.
   */
  public void androidLogForm(Object message) {}
  
  /**
   * Components, the screen itself and click handlers are all bound here, and dispatchEvent and
   * $define read them back by symbol.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(name, object);
  }
  
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  /**
   * Returns defaultValue when the environment does not exist yet (before run(CallContext)) or the
   * name is unbound. The one-argument form uses Boolean.FALSE, so its callers cannot tell an
   * unbound name from one bound to FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }
  
  /**
   * Requires the form environment that run(CallContext) creates.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.form$Mnenvironment.isBound(name);
  }
  
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }
  
  /**
   * Each queue grows at its head, so it holds entries newest first. $define reverses the globals,
   * after-creation and component queues, but walks the events as stored.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  /**
   * $define reads the entry back by position: car gives the container, cadr the type, caddr the
   * name and cadddr the init thunk.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }
  
  public void addToGlobalVars(Object var, Object valThunk)
  {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  /**
   * Converts the error to text and hands it to RetValManager; a null error is passed on as null.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }
  
  /**
   * Calls getMessage on the exception through Kawa named-part lookup. It then shows a runtime
   * error alert titled with the YailRuntimeError's error type, or Runtime Error for any other
   * kind, with an End Application button.
   */
  public void processException(Object ex)
  {
    try
    {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error",
          "End Application");
    }
    catch (Throwable undeclared)
    {
      // A failure while building or showing the alert leaves as an unchecked throw.
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Returns true only when the name is bound to this exact component object and its handler ran
   * without throwing. A name not bound in the form environment is unregistered from delegation to
   * this form. A name bound to a different object is ignored and stays registered.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    boolean handled = false;
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(componentSymbol))
    {
      // Identity comparison: a component object other than the one bound under this name never
      // reaches the handler.
      if (lookupInFormEnvironment(componentSymbol) == componentObject)
      {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // Handler errors are logged, printed and shown through processException instead of being
          // propagated, and handled stays false.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable exception)
        {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    }
    else
    {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }
  
  /**
   * Builds the full event name from the component and event names and looks it up in the form
   * environment. The result must be the symbol run(CallContext) bound the handler under, such as
   * Btn_Home$Click; a missing handler comes back as Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }
  
  /**
   * Builds the screen, and the order of steps matters. run() fills the queues, then Screen1 is
   * bound so top-level components can find their container. After that, events are registered,
   * globals are bound and after-creation promises are forced. Finally, components go through three
   * separate passes.
   */
  @Override
  public void $define()
  {
    try
    {
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // An Exception from the body is reported but does not stop $define, which goes on to drain
        // whatever was queued before the failure.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen1 = this;
      // Binding the form under Screen1 lets the creation pass find it as the container of
      // Txtbx_address, HorizontalArrangement1 and WebViewer1.
      addToFormEnvironment(SYM_SCREEN1, this);
      LList events = this.events$Mnto$Mnregister;
      Pair eventPair;
      // Events are registered in stored order, which is the reverse of the order in which
      // run(CallContext) queued them.
      for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr())
      {
        try
        {
          eventPair = (Pair)rest;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String component = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, component, eventName == null ? null : eventName.toString());
      }
      try
      {
        // Because it is pushed last and the list is then reversed, this global is bound after all
        // other queued globals, and its value comes from returnNull.
        addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
        LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = varValPairs; rest != LList.Empty; rest = varPair.getCdr())
        {
          try
          {
            varPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol symbol;
          try
          {
            symbol = (Symbol)var;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Each global's thunk is called now, and its result is stored under the global's symbol
          // in the global-var environment.
          addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair thunkPair;
        // Forces the queued Promises oldest first; here that sets the screen's AppName and Title
        // before any component exists.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr())
        {
          try
          {
            thunkPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          misc.force(thunkPair.getCar());
        }
        // The reversed list is kept and reused by the next three loops, so every pass sees
        // components in the order run(CallContext) queued them.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Pair createPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr())
        {
          try
          {
            createPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol)containerName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound: Screen1 by the step above, and
          // HorizontalArrangement1 by an earlier iteration of this loop. An unbound container
          // comes back as Boolean.FALSE.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Constructs the class named by the type string with the container as its argument,
          // stores the object in the like-named field, and binds it in the form environment.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try
          {
            componentSymbol = (Symbol)componentName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair initPair;
        // Second pass: property thunks run only after every component exists, and a FALSE thunk is
        // skipped.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr())
        {
          try
          {
            initPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        // Third pass: each component, read back from its field, gets callInitialize only after all
        // properties have been set.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr())
        {
          try
          {
            initializePair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      }
      catch (YailRuntimeError exception)
      {
        // Only YailRuntimeError is shown to the user here; any other Throwable from the globals or
        // component passes is rethrown unchecked by the outer handler.
        processException(exception);
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Names given to the helper ModuleMethods in the constructor.
   */
  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_SEND_ERROR;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  /**
   * Each component has two FString fields holding the same class name. The plain one is passed to
   * addComponentWithinRepl, and the DEFERRED one is queued for Invoke.make in $define.
   */
  static final FString WEBVIEWER_TYPE_DEFERRED;
  static final SimpleSymbol PROPERTY_HOME_URL;
  static final FString WEBVIEWER_TYPE;
  static final SimpleSymbol SYM_BTN_CLEAR_CLICK;
  static final FString CLEAR_BUTTON_TYPE_DEFERRED;
  static final SimpleSymbol SYM_BTN_CLEAR;
  static final FString CLEAR_BUTTON_TYPE;
  static final SimpleSymbol SYM_BTN_SUBMIT_CLICK;
  static final SimpleSymbol SYM_TEXT_TYPE;
  /**
   * One-element list (text) with a source position attached, used as the argument-type list of the
   * GoToUrl call.
   */
  static final PairWithPosition SUBMIT_ARGS_WITH_POSITION;
  static final SimpleSymbol SYM_GO_TO_URL;
  static final FString SUBMIT_BUTTON_TYPE_DEFERRED;
  static final SimpleSymbol SYM_BTN_SUBMIT;
  static final FString SUBMIT_BUTTON_TYPE;
  static final SimpleSymbol SYM_BTN_FORWARD_CLICK;
  static final SimpleSymbol SYM_GO_FORWARD;
  static final FString FORWARD_BUTTON_TYPE_DEFERRED;
  static final SimpleSymbol SYM_BTN_FORWARD;
  static final FString FORWARD_BUTTON_TYPE;
  static final SimpleSymbol SYM_BTN_BACK_CLICK;
  static final SimpleSymbol SYM_GO_BACK;
  static final FString BACK_BUTTON_TYPE_DEFERRED;
  static final SimpleSymbol SYM_BTN_BACK;
  static final FString BACK_BUTTON_TYPE;
  static final SimpleSymbol SYM_CLICK;
  static final SimpleSymbol SYM_BTN_HOME_CLICK;
  static final SimpleSymbol SYM_GO_HOME;
  static final SimpleSymbol SYM_WEBVIEWER1;
  static final FString HOME_BUTTON_TYPE_DEFERRED;
  static final SimpleSymbol SYM_TEXT;
  /**
   * 80 is the button width set by the init thunks; INT_NEG_TWO is the Width value given to the
   * text box and the arrangement.
   */
  static final IntNum INT_EIGHTY;
  static final SimpleSymbol SYM_BTN_HOME;
  static final FString HOME_BUTTON_TYPE;
  static final FString HORIZONTAL_ARRANGEMENT_TYPE_DEFERRED;
  static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT1;
  static final FString HORIZONTAL_ARRANGEMENT_TYPE;
  static final FString TEXTBOX_TYPE_DEFERRED;
  static final SimpleSymbol SYM_HINT;
  static final SimpleSymbol SYM_NUMBER;
  static final IntNum INT_NEG_TWO;
  static final SimpleSymbol SYM_WIDTH;
  static final SimpleSymbol SYM_TXTBX_ADDRESS;
  static final FString TEXTBOX_TYPE;
  static final SimpleSymbol SYM_TITLE;
  static final SimpleSymbol SYM_APP_NAME;
  static final SimpleSymbol SYM_THE_NULL_VALUE;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_SCREEN1;
  /**
   * Static handle on the screen: cleared at the start of run(CallContext) and set to this in
   * $define once run() returns.
   */
  public static Screen1 Screen1;
  /**
   * Built in the constructor; each one calls back into this object through Screen1Frame by
   * selector.
   */
  public final ModuleMethod $define;
  public final ModuleMethod Btn_Back$Click;
  public final ModuleMethod Btn_Clear$Click;
  public final ModuleMethod Btn_Forward$Click;
  public final ModuleMethod Btn_Home$Click;
  public final ModuleMethod Btn_Submit$Click;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Queues filled by the add-to methods and drained by $define.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Created fresh by every run(CallContext) and null until then.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod send$Mnerror;
  
  static
  {
    try
    {
      // readResolve returns the shared symbol for each name, so these constants are the same
      // objects the runtime and the environments use as keys.
      SYM_LOOKUP_HANDLER = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      SYM_SEND_ERROR = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      WEBVIEWER_TYPE_DEFERRED = new FString("com.google.appinventor.components.runtime.WebViewer");
      PROPERTY_HOME_URL = (SimpleSymbol)new SimpleSymbol("HomeUrl").readResolve();
      WEBVIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
      SYM_BTN_CLEAR_CLICK = (SimpleSymbol)new SimpleSymbol("Btn_Clear$Click").readResolve();
      CLEAR_BUTTON_TYPE_DEFERRED = new FString("com.google.appinventor.components.runtime.Button");
      SYM_BTN_CLEAR = (SimpleSymbol)new SimpleSymbol("Btn_Clear").readResolve();
      CLEAR_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      SYM_BTN_SUBMIT_CLICK = (SimpleSymbol)new SimpleSymbol("Btn_Submit$Click").readResolve();
      SYM_TEXT_TYPE = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      // Built after SYM_TEXT_TYPE because it wraps that symbol.
      SUBMIT_ARGS_WITH_POSITION = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, "/tmp/1442574044378_0.6999541129414991-0/youngandroidproject/../src/valvadex/ai_sampleuser/WebBrowser8/Screen1.yail", 282731);
      SYM_GO_TO_URL = (SimpleSymbol)new SimpleSymbol("GoToUrl").readResolve();
      SUBMIT_BUTTON_TYPE_DEFERRED = new FString("com.google.appinventor.components.runtime.Button");
      SYM_BTN_SUBMIT = (SimpleSymbol)new SimpleSymbol("Btn_Submit").readResolve();
      SUBMIT_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      SYM_BTN_FORWARD_CLICK = (SimpleSymbol)new SimpleSymbol("Btn_Forward$Click").readResolve();
      SYM_GO_FORWARD = (SimpleSymbol)new SimpleSymbol("GoForward").readResolve();
      FORWARD_BUTTON_TYPE_DEFERRED = new FString("com.google.appinventor.components.runtime.Button");
      SYM_BTN_FORWARD = (SimpleSymbol)new SimpleSymbol("Btn_Forward").readResolve();
      FORWARD_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      SYM_BTN_BACK_CLICK = (SimpleSymbol)new SimpleSymbol("Btn_Back$Click").readResolve();
      SYM_GO_BACK = (SimpleSymbol)new SimpleSymbol("GoBack").readResolve();
      BACK_BUTTON_TYPE_DEFERRED = new FString("com.google.appinventor.components.runtime.Button");
      SYM_BTN_BACK = (SimpleSymbol)new SimpleSymbol("Btn_Back").readResolve();
      BACK_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      SYM_CLICK = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      SYM_BTN_HOME_CLICK = (SimpleSymbol)new SimpleSymbol("Btn_Home$Click").readResolve();
      SYM_GO_HOME = (SimpleSymbol)new SimpleSymbol("GoHome").readResolve();
      SYM_WEBVIEWER1 = (SimpleSymbol)new SimpleSymbol("WebViewer1").readResolve();
      HOME_BUTTON_TYPE_DEFERRED = new FString("com.google.appinventor.components.runtime.Button");
      SYM_TEXT = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      INT_EIGHTY = IntNum.make(80);
      SYM_BTN_HOME = (SimpleSymbol)new SimpleSymbol("Btn_Home").readResolve();
      HOME_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      HORIZONTAL_ARRANGEMENT_TYPE_DEFERRED = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      SYM_HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement1").readResolve();
      HORIZONTAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      TEXTBOX_TYPE_DEFERRED = new FString("com.google.appinventor.components.runtime.TextBox");
      SYM_HINT = (SimpleSymbol)new SimpleSymbol("Hint").readResolve();
      SYM_NUMBER = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      INT_NEG_TWO = IntNum.make(-2);
      SYM_WIDTH = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      SYM_TXTBX_ADDRESS = (SimpleSymbol)new SimpleSymbol("Txtbx_address").readResolve();
      TEXTBOX_TYPE = new FString("com.google.appinventor.components.runtime.TextBox");
      SYM_TITLE = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      SYM_APP_NAME = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      SYM_THE_NULL_VALUE = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      SYM_SCREEN1 = (SimpleSymbol)new SimpleSymbol("Screen1").readResolve();
    }
    catch (Throwable undeclared)
    {
      // A failure while building the constants escapes class initialization as an unchecked throw.
      throw rethrow(undeclared);
    }
  }
}
