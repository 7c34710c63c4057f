/*
 * Runs a project build script: run() sets the group and version properties, then hands nine
 * closure objects in turn to dynamic call sites whose method names come from a static string
 * table. The last two sites read "tasks" and call named("test", closure) on it. Call sites come
 * from one per-class array that sits behind a soft reference and is rebuilt when that reference is
 * cleared. Any throwable from the script body is rethrown unchecked.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class BuildScript extends ProjectScript implements ScriptOrigin {

    private static final String __originalClassName = "_BuildScript_";
    private static final String __contentHash = "dc26b401ffa10dc5d9e0436cea5ec130";

    public String getOriginalClassName() {
        return __originalClassName;
    }

    public String getContentHash() {
        return __contentHash;
    }

    public BuildScript() {
        super();
        // Builds the call-site cache at construction, so run() finds it ready unless the soft
        // reference is cleared in between.
        getCallSiteArray();
    }

    public Object run() {
        try {
            // Fetched once per run so every site below reads one array; each index maps to a name
            // in createCallSiteArray1, e.g. index 2 is "repositories", called with RunClosure3.
            CallSite[] __callSiteArray = getCallSiteArray();
            ScriptBytecodeAdapter.setGroovyObjectProperty("example.demo", BuildScript.class, this, "group");
            ScriptBytecodeAdapter.setGroovyObjectProperty("0.0.1-SNAPSHOT", BuildScript.class, this, "version");
            __callSiteArray[0].callCurrent(this, new RunClosure1(this, this));
            __callSiteArray[1].callCurrent(this, new RunClosure2(this, this));
            __callSiteArray[2].callCurrent(this, new RunClosure3(this, this));
            __callSiteArray[3].callCurrent(this, new RunClosure4(this, this));
            __callSiteArray[4].callCurrent(this, new RunClosure5(this, this));
            __callSiteArray[5].callCurrent(this, new RunClosure6(this, this));
            __callSiteArray[6].callCurrent(this, new RunClosure7(this, this));
            __callSiteArray[7].callCurrent(this, new RunClosure8(this, this));
            // Site 9 reads the "tasks" property and site 8 calls named on it with "test" and the
            // closure; that result becomes run()'s return value.
            return __callSiteArray[8].call(__callSiteArray[9].callGroovyObjectGetProperty(this), "test", new RunClosure9(this, this));
        } catch (Throwable t) {
            // Lets run() pass on any throwable without declaring checked exceptions; the throw
            // keyword means the catch block needs no return.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    // <editor-fold desc="dynamic/runtime methods">

    protected MetaClass $getStaticMetaClass() {
        // Only the exact class caches its ClassInfo; subclasses go through the runtime's own
        // metaclass setup.
        if (getClass() != BuildScript.class) return ScriptBytecodeAdapter.initMetaClass(this);

        ClassInfo localClassInfo = $staticClassInfo;
        if (localClassInfo == null) {
            $staticClassInfo = localClassInfo = ClassInfo.getClassInfo(getClass());
        }
        return localClassInfo.getMetaClass();
    }

    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;

    private static SoftReference<CallSiteArray> $callSiteArray;

    private static void createCallSiteArray1(String[] array) {
        array[0] = "java";
        array[1] = "configurations";
        array[2] = "repositories";
        array[3] = "ext";
        array[4] = "dependencies";
        array[5] = "test";
        array[6] = "asciidoctor";
        array[7] = "bootJar";
        array[8] = "named";
        array[9] = "tasks";
    }

    private static CallSiteArray createCallSiteArray() {
        // The length 10 must cover every index that createCallSiteArray1 fills and that run()
        // reads, 0 through 9.
        String[] array = new String[10];
        createCallSiteArray1(array);
        return new CallSiteArray(BuildScript.class, array);
    }

    // Rebuilds the cached call sites when the soft reference has been cleared.
    private static CallSite[] getCallSiteArray() {
        SoftReference<CallSiteArray> callSiteArrayRef = $callSiteArray;
        // Null both on the first call and after the collector clears the referent.
        CallSiteArray array = callSiteArrayRef == null ? null : callSiteArrayRef.get();
        if (array == null) {
            array = instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray array = createCallSiteArray();
        // Instrumentation is applied before the array is cached, so every site handed out has
        // already been through it.
        Instrumented.groovyCallSites(array);
        return array;
    }

    // </editor-fold>
}
