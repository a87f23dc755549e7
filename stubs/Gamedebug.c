/* Stand-in for the game's native engine library, which is not rebuilt here. It is built into
 * libGamedebug.so so that Main's static block, finding no libGamerelease.so, loads it; the Java
 * shell calls nothing in it. */
