/*
 * Builds and runs a Hadoop MapReduce job from an input path to an output folder, and produces
 * Text/IntWritable pairs. ToolRunner passes generic options into getConf() before run() builds the
 * job.
 */
package practica;

import org.apache.hadoop.conf.Configured;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;
import org.apache.hadoop.util.Tool;
import org.apache.hadoop.util.ToolRunner;

public class ProfAgeDriver extends Configured implements Tool {

    //Argumentos: fichero de entrada y carpeta de salida
    @Override
    public int run(String[] args) throws Exception {
        Job job = Job.getInstance(getConf(), "ProfAge");
        job.setJarByClass(ProfAgeDriver.class);
        job.setMapperClass(ProfAgeMapper.class);
        //Sin combiner y con un solo reducer: el minimo se calcula sobre todas las claves
        job.setReducerClass(ProfAgeReducer.class);
        // Map output types are not set separately, so they default to these, and the mapper must
        // emit Text and IntWritable too.
        job.setOutputKeyClass(Text.class);
        job.setOutputValueClass(IntWritable.class);
        FileInputFormat.addInputPath(job, new Path(args[0]));
        // The output folder must not exist yet, or the job is rejected at submission.
        FileOutputFormat.setOutputPath(job, new Path(args[1]));
        // Blocks until the job ends, then maps success to exit code 0 and failure to 1.
        return job.waitForCompletion(true) ? 0 : 1;
    }

    public static void main(String[] args) throws Exception {
        System.exit(ToolRunner.run(new ProfAgeDriver(), args));
    }
}
