package com.dalvofen.dalvofen.object;

import java.io.Serializable;

/**
 * The token reply of a video consult. The code only carries it on to the call screen and reads
 * none of its fields.
 */
public class ConsultTokenData implements Serializable {
}
