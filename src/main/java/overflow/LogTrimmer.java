/*
 * trim loads the whole file into memory once and then, while the limit still reports the file as
 * over, rewrites it from the newer part of the lines. It returns false on any IOException and true
 * otherwise, including when nothing had to be cut.
 */
package overflow;

import capacity.LogSizeLimit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Shortens an over-size log file by dropping its oldest half, until the limit no longer objects. */
public final class LogTrimmer {

    private LogTrimmer() {
    }

    public static boolean trim(File file, LogSizeLimit limit) {
        try {
            List<String> lines = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    lines.add(line);
                }
            }
            while (limit.isOverLimit(file)) {
                // The start index rounds up, so with an odd count the middle line is dropped as
                // well: 5 lines keep the last 2, 4 keep 2, and 1 keeps none.
                lines = lines.subList(lines.size() / 2 + lines.size() % 2, lines.size());
                // Opening the FileWriter truncates the file, so each pass replaces the whole
                // content.
                try (FileWriter writer = new FileWriter(file)) {
                    for (String line : lines) {
                        writer.write(line);
                        // readLine strips line endings, so every kept line is written back ending
                        // in a single newline.
                        writer.write('\n');
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
