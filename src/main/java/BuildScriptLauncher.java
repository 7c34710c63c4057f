/*
 * Builds a Gradle project for a directory with ProjectBuilder, applies the build's plugin ids,
 * then initialises BuildScript against the project's services and runs it, returning the
 * configured project. main evaluates the directory given as the first argument, or the working
 * directory, and prints the group, version, Java compatibility, repositories, dependency-bearing
 * configurations and the wiring of the test, asciidoctor and bootJar tasks. dependsOn and
 * inputDirs turn task dependencies and directory inputs into plain lists, which BuildScriptTest
 * also asserts on.
 */
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.internal.TaskInputsInternal;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.testing.Test;
import org.gradle.internal.fingerprint.DirectorySensitivity;
import org.gradle.internal.fingerprint.FileNormalizer;
import org.gradle.internal.fingerprint.LineEndingSensitivity;
import org.gradle.internal.properties.InputBehavior;
import org.gradle.internal.properties.InputFilePropertyType;
import org.gradle.internal.properties.PropertyValue;
import org.gradle.internal.properties.PropertyVisitor;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Does Gradle's part for BuildScript: creates the project, applies the build's plugins (its
 * plugins {} block, which Gradle compiles apart), then inits and runs the script.
 */
public class BuildScriptLauncher {

    /**
     * Applied in this order before the script runs, so the extensions, configurations and tasks
     * the script configures already exist. Without them the script fails with a
     * MissingMethodException for "java".
     */
    static final String[] PLUGINS = {"java", "org.springframework.boot", "io.spring.dependency-management", "org.asciidoctor.jvm.convert"};

    static Project evaluate(File projectDir) {
        // Points the Gradle user home at the user's ~/.gradle instead of the builder's default.
        Project project = ProjectBuilder.builder()
                .withProjectDir(projectDir)
                .withGradleUserHomeDir(new File(System.getProperty("user.home"), ".gradle"))
                .build();
        for (String plugin : PLUGINS) {
            project.getPluginManager().apply(plugin);
        }
        BuildScript script = new BuildScript();
        // init must come before run and needs the project's service registry, which is only
        // reachable through the internal ProjectInternal type.
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
        return project;
    }

    public static void main(String[] args) {
        // A relative argument such as "demo" is resolved against the working directory before the
        // project is built.
        Project project = evaluate(new File(args.length > 0 ? args[0] : ".").getAbsoluteFile());
        JavaPluginExtension java = project.getExtensions().getByType(JavaPluginExtension.class);
        System.out.println("group: " + project.getGroup() + ", version: " + project.getVersion());
        System.out.println("java: source " + java.getSourceCompatibility() + ", target " + java.getTargetCompatibility());
        System.out.println("repositories: " + project.getRepositories().getNames());
        for (Configuration configuration : project.getConfigurations()) {
            // Skips configurations that have neither declared dependencies nor parent
            // configurations.
            if (configuration.getDependencies().isEmpty() && configuration.getExtendsFrom().isEmpty()) continue;
            System.out.println("configuration " + configuration.getName() + " extends "
                    + configuration.getExtendsFrom().stream().map(Configuration::getName).sorted().collect(Collectors.toList()));
            // A null version is left off, so a dependency declared without one prints as
            // group:name.
            configuration.getDependencies().forEach(d -> System.out.println("    " + d.getGroup() + ":" + d.getName() + (d.getVersion() == null ? "" : ":" + d.getVersion())));
        }
        // ExtraPropertiesExtension.get throws if the script never defined snippetsDir.
        System.out.println("snippetsDir: " + project.getExtensions().getExtraProperties().get("snippetsDir"));
        Test test = (Test) project.getTasks().getByName("test");
        System.out.println("test: framework " + test.getTestFramework().getClass().getSimpleName() + ", outputs " + test.getOutputs().getFiles().getFiles());
        AsciidoctorTask asciidoctor = (AsciidoctorTask) project.getTasks().getByName("asciidoctor");
        System.out.println("asciidoctor: after " + dependsOn(asciidoctor) + ", inputs " + inputDirs(asciidoctor)
                + ", configurations " + asciidoctor.getConfigurations() + ", output " + asciidoctor.getOutputDir());
        System.out.println("bootJar: after " + dependsOn(project.getTasks().getByName("bootJar")));
        System.exit(0);
    }

    /**
     * Resolves the task's dependencies to Task objects and sorts their names, so output and test
     * comparisons do not depend on set iteration order.
     */
    static List<String> dependsOn(Task task) {
        return task.getTaskDependencies().getDependencies(task).stream().map(Task::getName).sorted().collect(Collectors.toList());
    }

    /**
     * Collects only file inputs registered as directories, in the order the properties are
     * visited; plain file inputs and non-file properties are ignored.
     */
    static List<Object> inputDirs(Task task) {
        List<Object> dirs = new ArrayList<>();
        ((TaskInputsInternal) task.getInputs()).visitRegisteredProperties(new PropertyVisitor() {
            public void visitInputFileProperty(String name, boolean optional, InputBehavior behavior, DirectorySensitivity directorySensitivity,
                    LineEndingSensitivity lineEndingSensitivity, FileNormalizer normalizer, PropertyValue value, InputFilePropertyType type) {
                // value.call() yields the value as it was registered, such as a File, so callers
                // can compare it directly with the File they expect.
                if (type == InputFilePropertyType.DIRECTORY) dirs.add(value.call());
            }
        });
        return dirs;
    }
}
