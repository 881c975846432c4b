/*
 * Runs the whole driver on a small tab-separated file and checks the exact contents of the
 * reducer's output file.
 */
package practica;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.apache.hadoop.util.ToolRunner;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProfAgeDriverTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    //Ejecuta el job completo en modo local y comprueba todo part-r-00000
    @Test
    public void encuentraElMasJoven() throws Exception {
        File entrada = tmp.newFile("perfiles.tsv");
        // Rows mix complete lines with a missing country, a blank or non-numeric age, a one-field
        // line and an age with a leading space.
        Files.write(entrada.toPath(), Arrays.asList(
                "u1\tm\t41\tES", "u5\tm\t23", "u7\tf\t18\tIT", "u9\tm\t50",
                "u3\tf\t \tFR", "u4\tm\tx9", "u6", "u8\tm\t 30"));
        // Only the path is built, not the folder, because the job refuses an output folder that
        // already exists.
        File salida = new File(tmp.getRoot(), "salida");

        assertEquals(0, ToolRunner.run(new ProfAgeDriver(),
                new String[] {entrada.getPath(), salida.getPath()}));
        // Order and count must match exactly: the values never rise, and only the last line names
        // a user, u7, whose 18 is the lowest age given.
        assertEquals(Arrays.asList(
                "Mas joven: \t41", "Mas joven: \t41", "Mas joven: \t23",
                "Mas joven: \t18", "Mas joven: \t18", "Mas joven: \t18",
                "Mas joven: u7\t18"),
                Files.readAllLines(new File(salida, "part-r-00000").toPath()));
    }
}
