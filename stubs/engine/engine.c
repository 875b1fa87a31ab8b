/* Stand-in for the game's native engine: each export prints its call and returns a plain value. */
#include <jni.h>
#include <stdio.h>
