/*
 * Tracks the youngest artist across all keys a reducer task sees, ignoring ages of -1; fields keep
 * the minimum between reduce calls, each call emits the running minimum, and cleanup emits the
 * final id and age.
 */
package practica;

import java.io.IOException;

import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Reducer;

public class ProfAgeReducer extends Reducer<Text, IntWritable, Text, IntWritable> {
    //El artista mas joven
    private Text cadenaJoven = new Text("Mas joven: ");
    private Text idArtistcandidatoJoven = new Text();
    /**
     * Starts at 200, so cleanup emits 200 with an empty id if no valid age is lower.
     */
    private IntWritable ageArtistCandidatoJoven = new IntWritable(200);

    @Override
    protected void reduce(Text key, Iterable<IntWritable> values, Context context)
            throws IOException, InterruptedException {

        //Recorremos lista obteniendo todos los valores de edad
        for (IntWritable val : values) {
            //Nos quedamos con la menor edad conocida
            if(val.get() != -1)
                if(val.compareTo(ageArtistCandidatoJoven) == -1) {
                    // Copies are stored because Hadoop reuses the key and value objects while
                    // iterating.
                    ageArtistCandidatoJoven = new IntWritable(val.get());
                    idArtistcandidatoJoven = new Text(key);

                }
        }


        context.write(cadenaJoven, ageArtistCandidatoJoven);

    }


    public void cleanup(Context context) throws IOException, InterruptedException
    {

        cadenaJoven = new Text(cadenaJoven.toString() + idArtistcandidatoJoven.toString());

        context.write(cadenaJoven, ageArtistCandidatoJoven);


    }
}
