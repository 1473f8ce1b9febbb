/*
 * Wraps a named java.util.logging Logger. When a log path is given, it attaches an appending file
 * handler with SimpleFormatter at level ALL.
 */
package com.raldaro.toad.oracle.debug.debugger;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public class LoggerManager {
    public final Logger logger;

    public LoggerManager (String className, String log) {
        // getLogger returns the shared instance for a name, so each construction with the same
        // name and a path adds one more handler.
        logger = Logger.getLogger(className);
        if(log != null && !log.isEmpty()) {
            try {
                Handler fileText = new FileHandler(log, true);
                SimpleFormatter formatterText = new SimpleFormatter();
                fileText.setFormatter(formatterText);
                fileText.setLevel(Level.ALL);
                logger.addHandler(fileText);
            } catch (IOException exception) {
                // If the file cannot be opened, the error is logged at SEVERE through the logger's
                // existing handlers.
                logger.log(Level.SEVERE, "Error in FileHandler", exception);
            }
        }
    }
}
