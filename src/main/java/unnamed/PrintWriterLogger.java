/*
 * Print target that writes each line to the wrapped PrintWriter.
 */
package unnamed;

import java.io.PrintWriter;

public final class PrintWriterLogger extends PrintTarget {

  public final PrintWriter writer;

  public PrintWriterLogger(PrintWriter writer) {
    this.writer = writer;
  }

  @Override
  public void printLine(Object line) {
    this.writer.println(line);
  }
}
