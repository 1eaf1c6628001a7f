package app.camera

/** Scratch space a camera session keeps for its frames; it holds nothing yet. */
class FrameBuffer
