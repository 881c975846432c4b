package practica;

import java.io.IOException;
import java.util.regex.Pattern;

import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Mapper;

public class ProfAgeMapper extends Mapper<LongWritable, Text, Text, IntWritable> {
    private static final Pattern CAMPO_DE_ESPACIOS = Pattern.compile("(?<![^\t]) +(?![^\t])");
    private Text idArtist = new Text();
    private IntWritable ageArtist = new IntWritable();

    @Override
    public void map(LongWritable key, Text value, Context context)
            throws IOException, InterruptedException {

        //Como cada linea solo contiene los datos de un artista
        //Obtenemos todos los elementos de una linea
        String fixingEspaces = CAMPO_DE_ESPACIOS.matcher(value.toString()).replaceAll("-1");
        // A field of only spaces becomes "-1" so a blank age field stays a field and parses to -1
        // instead of vanishing when runs of tabs are collapsed.
        String[] split = fixingEspaces.split("\t+");

        //Obtenemos el valor del IdArtist
        idArtist.set(split[0]);
        //Obtenemos la edad del artista
        if(split.length > 2) {
            try {
                // The age is the third field; a non-numeric value is logged and the line emits
                // nothing.
                ageArtist.set(Integer.parseInt(split[2].trim()));
                context.write(idArtist, ageArtist);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
    }
}
