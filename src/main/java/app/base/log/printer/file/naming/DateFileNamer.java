package app.base.log.printer.file.naming;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** One log file a day, named by its date. */
public class DateFileNamer implements FileNamer {

    @Override
    public boolean shouldRotate() {
        return true;
    }

    @Override
    public String nameFor(int level, long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis)) + ".log";
    }
}
