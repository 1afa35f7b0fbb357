/*
 * The kind of guidance incompatibility that keeps a guidance out of a generation.
 */
package app.editor.model

/**
 * Marks a guidance incompatibility that stops the guidance from taking part in a generation; the
 * generate body leaves such guidances out of its control-net count.
 */
interface BlockingIssue
