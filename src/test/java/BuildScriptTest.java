/*
 * Evaluates the build once for the whole class in a temporary project directory, then checks the
 * group, version, Java 17 compatibility, the single repository, the configuration graph, the
 * declared dependencies and how the test, asciidoctor and bootJar tasks are wired. Every test
 * except the last reads the static project set in @BeforeAll. The last test runs BuildScript on a
 * bare project with no plugins and expects its failure to reach the caller as the original
 * MissingMethodException.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import groovy.lang.MissingMethodException;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.gradle.api.JavaVersion;
import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.testing.Test;
import org.gradle.api.tasks.testing.junitplatform.JUnitPlatformOptions;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

class BuildScriptTest {

    @TempDir
    static Path dir;
    static Project project;
    static File snippetsDir;

    @BeforeAll
    static void evaluate() throws Exception {
        // The asciidoctor output directory is seeded before evaluation because AsciidoctorTask
        // converts nothing. The bootJar test expects this same content under static/docs in the
        // project directory after evaluation.
        Files.createDirectories(dir.resolve("build/docs/asciidoc"));
        Files.writeString(dir.resolve("build/docs/asciidoc/index.html"), "<h1>API</h1>");
        project = BuildScriptLauncher.evaluate(dir.toFile());
        // Only the expected path; nothing here creates it. The test and asciidoctor checks compare
        // it against the test task's outputs and the asciidoctor inputs.
        snippetsDir = dir.resolve("build/generated-snippets").toFile();
    }

    @org.junit.jupiter.api.Test
    void evaluatesGroupVersionAndJava17() {
        assertEquals("example.demo", project.getGroup());
        assertEquals("0.0.1-SNAPSHOT", project.getVersion());
        JavaPluginExtension java = project.getExtensions().getByType(JavaPluginExtension.class);
        assertEquals(JavaVersion.VERSION_17, java.getSourceCompatibility());
        assertEquals(JavaVersion.VERSION_17, java.getTargetCompatibility());
    }

    @org.junit.jupiter.api.Test
    void setsUpRepositoryConfigurationsAndDependencies() {
        // Exactly one repository is allowed, and the cast on the next line requires it to be a
        // Maven repository.
        assertEquals(1, project.getRepositories().size());
        MavenArtifactRepository repository = (MavenArtifactRepository) project.getRepositories().get(0);
        assertEquals("https://repo.maven.apache.org/maven2/", repository.getUrl().toString());
        Configuration compileOnly = project.getConfigurations().getByName("compileOnly");
        // Checks that compileOnly inherits from annotationProcessor, so annotation processors also
        // sit on the compile-only path.
        assertTrue(compileOnly.getExtendsFrom().contains(project.getConfigurations().getByName("annotationProcessor")));
        // Each entry is prefixed with its configuration name, so lombok counts twice, once under
        // compileOnly and once under annotationProcessor. A missing version concatenates as
        // "null", for example "compileOnly org.projectlombok:lombok:null".
        Set<String> declared = new TreeSet<>();
        // Walks every configuration, including those the plugins create, so the equality below
        // also proves that no plugin declared dependencies of its own.
        for (Configuration configuration : project.getConfigurations()) {
            configuration.getDependencies().forEach(d -> declared.add(configuration.getName() + " " + d.getGroup() + ":" + d.getName() + ":" + d.getVersion()));
        }
        assertEquals(new TreeSet<>(List.of(
                "implementation org.springframework.boot:spring-boot-starter-thymeleaf:null",
                "implementation org.springframework.boot:spring-boot-starter-web:null",
                "implementation org.hibernate:hibernate-core:6.2.12.Final",
                "implementation org.springframework.boot:spring-boot-starter-data-jpa:null",
                "implementation org.bgee.log4jdbc-log4j2:log4jdbc-log4j2-jdbc4:1.16",
                "implementation org.springframework.boot:spring-boot-starter-validation:null",
                "implementation nz.net.ultraq.thymeleaf:thymeleaf-layout-dialect:null",
                "implementation org.springframework.security:spring-security-core:null",
                "runtimeOnly mysql:mysql-connector-java:8.0.33",
                "compileOnly org.projectlombok:lombok:null",
                "annotationProcessor org.projectlombok:lombok:null",
                "asciidoctorExt org.springframework.restdocs:spring-restdocs-asciidoctor:3.0.0",
                "testImplementation org.springframework.restdocs:spring-restdocs-mockmvc:3.0.0",
                "testImplementation org.springframework.boot:spring-boot-starter-test:null",
                "testRuntimeOnly org.junit.platform:junit-platform-launcher:null")), declared);
    }

    @org.junit.jupiter.api.Test
    void testTaskRunsOnJUnitPlatformIntoSnippetsDir() {
        Test test = (Test) project.getTasks().getByName("test");
        // The options type shows which test framework is active: JUnitPlatformOptions only appears
        // after useJUnitPlatform.
        assertInstanceOf(JUnitPlatformOptions.class, test.getOptions());
        // Declaring the snippets directory as an output of test is what lets asciidoctor pick it
        // up as an input.
        assertTrue(test.getOutputs().getFiles().contains(snippetsDir));
    }

    @org.junit.jupiter.api.Test
    void asciidoctorReadsSnippetsAfterTest() {
        AsciidoctorTask asciidoctor = (AsciidoctorTask) project.getTasks().getByName("asciidoctor");
        // The dependency must be exactly test: no other task, and in no other order.
        assertEquals(List.of("test"), BuildScriptLauncher.dependsOn(asciidoctor));
        // The snippets directory must be the task's only directory input.
        assertEquals(List.of(snippetsDir), BuildScriptLauncher.inputDirs(asciidoctor));
        assertEquals(List.of("asciidoctorExt"), asciidoctor.getConfigurations());
    }

    @org.junit.jupiter.api.Test
    void bootJarPackagesAsciidoctorOutputAsStaticDocs() throws Exception {
        // Uses contains rather than equality because the plugins give bootJar other dependencies
        // as well.
        assertTrue(BuildScriptLauncher.dependsOn(project.getTasks().getByName("bootJar")).contains("asciidoctor"));
        // Evaluating the build alone must already have copied the seeded index.html here.
        assertEquals("<h1>API</h1>", Files.readString(dir.resolve("static/docs/index.html")));
    }

    @org.junit.jupiter.api.Test
    void scriptFailureWithoutPluginsReachesCallerUnwrapped(@TempDir Path bareDir) {
        // No plugins are applied, so the extensions the script calls do not exist.
        Project bare = ProjectBuilder.builder().withProjectDir(bareDir.toFile()).build();
        BuildScript script = new BuildScript();
        script.init(bare, ((ProjectInternal) bare).getServices());
        // assertThrows requires this exact type, so the failure must not be wrapped by init or
        // run. The missing method is the script's java block, which fails first without the java
        // plugin.
        MissingMethodException failure = assertThrows(MissingMethodException.class, script::run);
        assertEquals("java", failure.getMethod());
    }
}
