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

public final class RunClosure5 extends Closure implements GeneratedClosure, ScriptOrigin {

    private static final String __originalClassName = "_BuildScript_$_run_closure5";
    private static final String __contentHash = "4a7ae26a0aeee43ce2241c19b6e57548";

    public String getOriginalClassName() {
        return __originalClassName;
    }

    public String getContentHash() {
        return __contentHash;
    }

    public RunClosure5(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] __callSiteArray = getCallSiteArray();
        __callSiteArray[0].callCurrent(this, "org.springframework.boot:spring-boot-starter-thymeleaf");
        __callSiteArray[1].callCurrent(this, "org.springframework.boot:spring-boot-starter-web");
        __callSiteArray[2].callCurrent(this, "org.hibernate:hibernate-core:6.2.12.Final");
        __callSiteArray[3].callCurrent(this, "org.springframework.boot:spring-boot-starter-data-jpa");
        __callSiteArray[4].callCurrent(this, "org.bgee.log4jdbc-log4j2:log4jdbc-log4j2-jdbc4:1.16");
        __callSiteArray[5].callCurrent(this, "org.springframework.boot:spring-boot-starter-validation");
        __callSiteArray[6].callCurrent(this, "org.springframework.boot:spring-boot-starter-thymeleaf");
        __callSiteArray[7].callCurrent(this, "nz.net.ultraq.thymeleaf:thymeleaf-layout-dialect");
        __callSiteArray[8].callCurrent(this, "org.springframework.security:spring-security-core");
        __callSiteArray[9].callCurrent(this, "mysql:mysql-connector-java:8.0.33");
        __callSiteArray[10].callCurrent(this, "org.projectlombok:lombok");
        __callSiteArray[11].callCurrent(this, "org.projectlombok:lombok");
        __callSiteArray[12].callCurrent(this, "org.springframework.restdocs:spring-restdocs-asciidoctor:3.0.0");
        __callSiteArray[13].callCurrent(this, "org.springframework.restdocs:spring-restdocs-mockmvc:3.0.0");
        __callSiteArray[14].callCurrent(this, "org.springframework.boot:spring-boot-starter-test");
        return __callSiteArray[15].callCurrent(this, "org.junit.platform:junit-platform-launcher");
    }

    @Generated
    public Object doCall() throws Throwable {
        return doCall(null);
    }

    // <editor-fold desc="dynamic/runtime methods">

    protected MetaClass $getStaticMetaClass() {
        if (getClass() != RunClosure5.class) return ScriptBytecodeAdapter.initMetaClass(this);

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
        array[0] = "implementation";
        array[1] = "implementation";
        array[2] = "implementation";
        array[3] = "implementation";
        array[4] = "implementation";
        array[5] = "implementation";
        array[6] = "implementation";
        array[7] = "implementation";
        array[8] = "implementation";
        array[9] = "runtimeOnly";
        array[10] = "compileOnly";
        array[11] = "annotationProcessor";
        array[12] = "asciidoctorExt";
        array[13] = "testImplementation";
        array[14] = "testImplementation";
        array[15] = "testRuntimeOnly";
    }

    private static CallSiteArray createCallSiteArray() {
        String[] array = new String[16];
        createCallSiteArray1(array);
        return new CallSiteArray(RunClosure5.class, array);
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
