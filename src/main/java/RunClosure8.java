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

public final class RunClosure8 extends Closure implements GeneratedClosure, ScriptOrigin {

    private static final String __originalClassName = "_BuildScript_$_run_closure8";
    private static final String __contentHash = "d3d96fdb3b5d08c860eaa33fa06f72e2";

    public String getOriginalClassName() {
        return __originalClassName;
    }

    public String getContentHash() {
        return __contentHash;
    }

    public RunClosure8(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] __callSiteArray = getCallSiteArray();
        __callSiteArray[0].callCurrent(this, __callSiteArray[1].callGroovyObjectGetProperty(this));
        return __callSiteArray[2].callCurrent(this, new RunClosure8Closure11(this, getThisObject()));
    }

    @Generated
    public Object doCall() throws Throwable {
        return doCall(null);
    }

    // <editor-fold desc="dynamic/runtime methods">

    protected MetaClass $getStaticMetaClass() {
        if (getClass() != RunClosure8.class) return ScriptBytecodeAdapter.initMetaClass(this);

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
        array[0] = "dependsOn";
        array[1] = "asciidoctor";
        array[2] = "copy";
    }

    private static CallSiteArray createCallSiteArray() {
        String[] array = new String[3];
        createCallSiteArray1(array);
        return new CallSiteArray(RunClosure8.class, array);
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
