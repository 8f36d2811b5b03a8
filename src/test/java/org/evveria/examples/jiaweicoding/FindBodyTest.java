/*
 * Tests two command-line tools that read a Java source file named as their only argument and print
 * body line ranges: one prints each top-level type as name:start,end, the other prints method
 * ranges as start,end. Each test writes the source to a temporary file and captures standard
 * output while a tool runs.
 */
package org.evveria.examples.jiaweicoding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class FindBodyTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Lets run take either tool's main as a method reference.
     */
    private interface Main {
        void run(String[] args) throws Exception;
    }

    private List<String> run(Main main, String source) throws Exception {
        File file = folder.newFile("Sample.java");
        Files.writeString(file.toPath(), source);
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer before it is read.
        System.setOut(new PrintStream(captured, true));
        try {
            main.run(new String[]{file.getPath()});
        } finally {
            // Restoring in finally keeps a throwing tool from leaving System.out redirected for
            // later tests.
            System.setOut(out);
        }
        return captured.toString().lines().toList();
    }

    @Test
    public void printsEachTopLevelTypeButNotNestedOnes() throws Exception {
        String source = "class Outer {\n"
                + "    class Nested {}\n"
                + "}\n"
                + "interface Shape {\n"
                + "}\n";
        assertEquals(List.of("Outer:1,3", "Shape:4,5"), run(FindClassBody::main, source));
    }

    @Test(expected = FileNotFoundException.class)
    public void missingFileThrows() throws Exception {
        FindClassBody.main(new String[]{new File(folder.getRoot(), "Missing.java").getPath()});
    }

    @Test
    public void printsMethodsButNotThoseInsideAMethodBody() throws Exception {
        String source = "class Outer {\n"
                + "    void start() {\n"
                + "        new Runnable() {\n"
                + "            public void run() {}\n"
                + "        };\n"
                + "    }\n"
                + "    class Nested {\n"
                + "        void stop() {}\n"
                + "    }\n"
                + "}\n";
        // The run method in the anonymous class is left out, but stop in Nested is listed, as 8,8
        // because its body opens and closes on one line.
        assertEquals(List.of("2,6", "8,8"), run(FindMethodBody::main, source));
    }
}
