package ui;

/**
 * Stand-in for the preview event listener the app hands to PictureSelector's preview; plain.
 */
public class PreviewCallback {
}
