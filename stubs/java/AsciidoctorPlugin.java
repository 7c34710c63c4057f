// Stand-in for the asciidoctor Gradle plugin (id org.asciidoctor.jvm.convert), which no registry
// reached here serves: it only registers the "asciidoctor" task that the build script configures.

import org.gradle.api.Plugin;
import org.gradle.api.Project;

public class AsciidoctorPlugin implements Plugin<Project> {

    public void apply(Project project) {
        project.getTasks().register("asciidoctor", AsciidoctorTask.class);
    }
}
