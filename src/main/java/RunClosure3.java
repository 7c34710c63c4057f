import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class RunClosure3 extends Closure implements GeneratedClosure, ScriptOrigin {

    private static final String __originalClassName = "_BuildScript_$_run_closure3";
    private static final String __contentHash = "cb6711566ffdf011db690763e1166608";

    public String getOriginalClassName() {
        return __originalClassName;
    }

    public String getContentHash() {
        return __contentHash;
    }

    public RunClosure3(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] __callSiteArray = getCallSiteArray();
        return __callSiteArray[0].callCurrent(this);
    }

    @Generated
    public Object doCall() throws Throwable {
        return doCall(null);
    }

    // <editor-fold desc="dynamic/runtime methods">

    protected MetaClass $getStaticMetaClass() {
        if (getClass() != RunClosure3.class) return ScriptBytecodeAdapter.initMetaClass(this);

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
        array[0] = "mavenCentral";
    }

    private static CallSiteArray createCallSiteArray() {
        String[] array = new String[1];
        createCallSiteArray1(array);
        return new CallSiteArray(RunClosure3.class, array);
    }

    private static CallSite[] getCallSiteArray() {
        SoftReference<CallSiteArray> callSiteArrayRef = $callSiteArray;
        CallSiteArray array = callSiteArrayRef == null ? null : callSiteArrayRef.get();
        if (array == null) {
            array = instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray array = createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }

    // </editor-fold>
}
