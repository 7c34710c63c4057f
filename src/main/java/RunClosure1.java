import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.JavaVersion;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class RunClosure1 extends Closure implements GeneratedClosure, ScriptOrigin {

    private static final String __originalClassName = "_BuildScript_$_run_closure1";
    private static final String __contentHash = "1ed6d8b467f18446780718d61bf0402e";

    public String getOriginalClassName() {
        return __originalClassName;
    }

    public String getContentHash() {
        return __contentHash;
    }

    public RunClosure1(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] __callSiteArray = getCallSiteArray();
        ScriptBytecodeAdapter.setGroovyObjectProperty(__callSiteArray[0].callGetProperty(JavaVersion.class), RunClosure1.class, this, "sourceCompatibility");
        Object targetVersion = __callSiteArray[1].callGetProperty(JavaVersion.class);
        ScriptBytecodeAdapter.setGroovyObjectProperty(targetVersion, RunClosure1.class, this, "targetCompatibility");
        return targetVersion;
    }

    @Generated
    public Object doCall() throws Throwable {
        return doCall(null);
    }

    // <editor-fold desc="dynamic/runtime methods">

    protected MetaClass $getStaticMetaClass() {
        if (getClass() != RunClosure1.class) return ScriptBytecodeAdapter.initMetaClass(this);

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
        array[0] = "VERSION_17";
        array[1] = "VERSION_17";
    }

    private static CallSiteArray createCallSiteArray() {
        String[] array = new String[2];
        createCallSiteArray1(array);
        return new CallSiteArray(RunClosure1.class, array);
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
