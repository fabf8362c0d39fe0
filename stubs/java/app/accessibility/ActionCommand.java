package app.accessibility;

/** Stand-in for an androidx-core-internal accessibility type named by library code in the merged classes; plain bodies. */
public class ActionCommand {
}
