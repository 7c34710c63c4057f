// Stand-in for the asciidoctor Gradle plugin's conversion task: it keeps what the build script
// configures on it and converts nothing.

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.gradle.api.DefaultTask;

public class AsciidoctorTask extends DefaultTask {

    private final List<Object> configurations = new ArrayList<>();

    public void configurations(Object... configurations) {
        this.configurations.addAll(Arrays.asList(configurations));
    }

    public List<Object> getConfigurations() {
        return configurations;
    }

    /**
     * Fixed here; the real task's is settable.
     */
    public File getOutputDir() {
        return getProject().getLayout().getBuildDirectory().dir("docs/asciidoc").get().getAsFile();
    }
}
