/*
 * evvjni.c - stand-in for the proprietary native library libevvjni.so.
 *
 * This is NOT a speech synthesizer.  It implements the JNI natives of
 * org.garrilor.EvvNative so that the Java side can be built, run and tested
 * without the real engine: it keeps the state the natives set and read
 * (engine parameters, voice slots, taught words, queued audio) and turns the
 * bytes it is given into audible tones and silences, so that the output
 * follows the input (more/other text -> other/longer PCM).
 *
 * Output format: 16-bit signed little-endian mono PCM at the current sample
 * rate (rates[param 5] of {8000, 11025, 22050}).
 *
 * Handles are validated: each live engine sits in a global registry, and a
 * handle encodes (generation << 24 | slot index + 1), so a bad, stale or
 * destroyed handle is detected (calls then do nothing / return -1, speak
 * returns false, copyVoice 0).  Each engine is protected by its own mutex;
 * the registry by a global one.  Engines are reference counted while a call
 * uses them, so destroy() racing with read()/speak() on another thread is safe.
 *
 * Plain portable C (C99 + POSIX threads); no architecture assumptions.
 */

#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

/* ------------------------------------------------------------------------ */
/* Limits and constants                                                     */
/* ------------------------------------------------------------------------ */

#define EVV_MAX_SPEAK_BYTES 4000   /* speak() refuses longer byte arrays     */
#define EVV_MAX_WORD_BYTES  255    /* teachWord(): max word / translation    */
#define EVV_MAX_DICT_WORDS  65536  /* teachWord(): max words per volume      */
#define EVV_MAX_PAUSE_MS    10000  /* "`p<ms>" is clamped to 0..10000 ms     */
#define EVV_NUM_PARAMS      16
#define EVV_NUM_VOICES      10
#define EVV_NUM_VPARAMS     8
#define EVV_NUM_VOLUMES     4
#define EVV_AMPLITUDE       8000.0
#define EVV_FADE_MS         3
#define EVV_PI              3.14159265358979323846

#define EVV_PARAM_RATE      5
#define EVV_PARAM_LANG      9

#define EVV_VP_GENDER       0
#define EVV_VP_PITCH        2
#define EVV_VP_SPEED        6

static const int evv_rates[3] = { 8000, 11025, 22050 };

static const jint evv_languages[] = {
    0x10000,  /* English US */
    0x10001,  /* English GB */
    0x20000,  /* German     */
    0x30000,  /* French     */
    0x40000,  /* Italian    */
    0x50000,  /* Spanish    */
    0x60000,  /* Polish     */
    0x80000,  /* Japanese   */
    0x110000  /* Thai       */
};

/* ------------------------------------------------------------------------ */
/* Engine state                                                             */
/* ------------------------------------------------------------------------ */

typedef struct {
    unsigned char *word;
    size_t wlen;
    unsigned char *tr;
    size_t tlen;
} EvvEntry;

typedef struct {
    EvvEntry *v;
    size_t n, cap;
} EvvDict;

typedef struct {
    pthread_mutex_t mu;     /* guards everything below except refs/dead  */
    int refs;               /* guarded by g_mu                           */
    int dead;               /* guarded by g_mu                           */
    int lang;
    int params[EVV_NUM_PARAMS];
    int voices[EVV_NUM_VOICES][EVV_NUM_VPARAMS];
    unsigned char *q;       /* queued PCM: q[qhead .. qhead + qlen)      */
    size_t qhead, qlen, qcap;
} EvvEngine;

/* Taught words: one store for all engines; lock e->mu before g_dmu. */
static pthread_mutex_t g_dmu = PTHREAD_MUTEX_INITIALIZER;
static EvvDict g_dict[EVV_NUM_VOLUMES];

/* ------------------------------------------------------------------------ */
/* Handle registry                                                          */
/* ------------------------------------------------------------------------ */

typedef struct {
    EvvEngine *e;
    uint32_t gen;
} EvvSlot;

#define EVV_IDX_BITS 24
#define EVV_IDX_MASK ((((uint64_t)1) << EVV_IDX_BITS) - 1)

static pthread_mutex_t g_mu = PTHREAD_MUTEX_INITIALIZER;
static EvvSlot *g_slots = NULL;
static size_t g_nslots = 0;
static uint32_t g_gen = 0;

static void engine_free(EvvEngine *e)
{
    free(e->q);
    pthread_mutex_destroy(&e->mu);
    free(e);
}

/* Look up a handle; on success the engine's refcount is raised. */
static EvvEngine *acquire(jlong handle)
{
    uint64_t u = (uint64_t)handle;
    uint64_t idx1 = u & EVV_IDX_MASK;
    uint64_t gen = u >> EVV_IDX_BITS;
    EvvEngine *e = NULL;

    if (idx1 == 0 || gen == 0 || gen > 0xFFFFFFFFu)
        return NULL;
    pthread_mutex_lock(&g_mu);
    if (idx1 - 1 < g_nslots) {
        EvvSlot *s = &g_slots[idx1 - 1];
        if (s->e != NULL && s->gen == (uint32_t)gen) {
            e = s->e;
            e->refs++;
        }
    }
    pthread_mutex_unlock(&g_mu);
    return e;
}

static void release(EvvEngine *e)
{
    int do_free;
    pthread_mutex_lock(&g_mu);
    e->refs--;
    do_free = (e->refs == 0 && e->dead);
    pthread_mutex_unlock(&g_mu);
    if (do_free)
        engine_free(e);
}

/* ------------------------------------------------------------------------ */
/* Helpers                                                                  */
/* ------------------------------------------------------------------------ */

static int is_ws(unsigned char c)
{
    return c == ' ' || c == '\t' || c == '\n' || c == '\r';
}

static int is_punct(unsigned char c)
{
    return c == '.' || c == ',' || c == ';' || c == ':' || c == '!' || c == '?';
}

static unsigned char ascii_lower(unsigned char c)
{
    return (c >= 'A' && c <= 'Z') ? (unsigned char)(c - 'A' + 'a') : c;
}

static int eq_nocase(const unsigned char *a, size_t alen,
                     const unsigned char *b, size_t blen)
{
    size_t i;
    if (alen != blen)
        return 0;
    for (i = 0; i < alen; i++)
        if (ascii_lower(a[i]) != ascii_lower(b[i]))
            return 0;
    return 1;
}

static int vparam_max(int p)
{
    return p == EVV_VP_GENDER ? 1 : (p == EVV_VP_SPEED ? 250 : 100);
}

static int clampi(long v, int lo, int hi)
{
    return v < lo ? lo : (v > hi ? hi : (int)v);
}

/* Preset voice for slot s (1..8): all eight differ (pitch = 10 + 10*s). */
static void preset_voice(int *vp, int s)
{
    vp[0] = (s + 1) & 1;          /* gender: 0,1,0,1,...      (0..1)   */
    vp[1] = 20 + 7 * s;           /* head size-ish            (27..76) */
    vp[2] = 10 + 10 * s;          /* pitch                    (20..90) */
    vp[3] = 40 + 5 * s;           /* pitch fluctuation-ish    (45..80) */
    vp[4] = 100 - 8 * s;          /* roughness-ish            (92..36) */
    vp[5] = (s * 13) % 101;       /* breathiness-ish          (3..91)  */
    vp[6] = 50;                   /* speed                    (0..250) */
    vp[7] = 50 + 5 * s;           /* volume-ish               (55..90) */
}

/* Lookup a taught word, volumes 3 down to 0, first hit wins. */
static const EvvEntry *dict_lookup(const unsigned char *w, size_t wlen)
{
    int v;
    size_t i;
    for (v = EVV_NUM_VOLUMES - 1; v >= 0; v--)
        for (i = 0; i < g_dict[v].n; i++)
            if (eq_nocase(g_dict[v].v[i].word, g_dict[v].v[i].wlen, w, wlen))
                return &g_dict[v].v[i];
    return NULL;
}

/* ------------------------------------------------------------------------ */
/* Annotations                                                              */
/* ------------------------------------------------------------------------ */

enum { ANN_VS = 1, ANN_VB, ANN_PP, ANN_P };

/*
 * If s[i] starts an annotation ("`vs<n>", "`vb<n>", "`pp<n>", "`p<n>"),
 * return the number of bytes it takes (including one terminating
 * whitespace byte, if present) and set *kind / *val; else return 0.
 */
static size_t parse_annot(const unsigned char *s, size_t n, size_t i,
                          int *kind, long *val)
{
    size_t j = i + 1, k;
    long v = 0;
    int kd;

    if (i >= n || s[i] != '`')
        return 0;
    if (j + 1 < n && s[j] == 'v' && s[j + 1] == 's') {
        kd = ANN_VS; j += 2;
    } else if (j + 1 < n && s[j] == 'v' && s[j + 1] == 'b') {
        kd = ANN_VB; j += 2;
    } else if (j + 1 < n && s[j] == 'p' && s[j + 1] == 'p') {
        kd = ANN_PP; j += 2;
    } else if (j < n && s[j] == 'p') {
        kd = ANN_P; j += 1;
    } else {
        return 0;
    }
    k = j;
    while (k < n && s[k] >= '0' && s[k] <= '9') {
        if (v < 100000000L)
            v = v * 10 + (s[k] - '0');
        k++;
    }
    if (k == j)
        return 0;                     /* no number: plain text */
    if (k < n && is_ws(s[k]))
        k++;                          /* terminator belongs to the tag */
    *kind = kd;
    *val = v;
    return k - i;
}

/* ------------------------------------------------------------------------ */
/* Rendering                                                                */
/* ------------------------------------------------------------------------ */

typedef struct {
    unsigned char *out;   /* NULL: only count samples */
    size_t pos;           /* in samples */
    int rate;
    int speed;            /* 0..250 */
    int pitch;            /* 0..100 */
} EvvRender;

static void put_sample(EvvRender *r, int v)
{
    if (r->out) {
        unsigned int u = (unsigned int)(v & 0xFFFF);
        r->out[2 * r->pos] = (unsigned char)(u & 0xFF);
        r->out[2 * r->pos + 1] = (unsigned char)(u >> 8);
    }
    r->pos++;
}

static void emit_silence(EvvRender *r, size_t nsamp)
{
    if (r->out)
        memset(r->out + 2 * r->pos, 0, 2 * nsamp);
    r->pos += nsamp;
}

static void emit_tone(EvvRender *r, size_t nsamp, double freq)
{
    size_t k, fade;
    double inc;

    if (!r->out) {
        r->pos += nsamp;
        return;
    }
    fade = (size_t)r->rate * EVV_FADE_MS / 1000;
    if (2 * fade > nsamp)
        fade = nsamp / 2;
    inc = 2.0 * EVV_PI * freq / (double)r->rate;
    for (k = 0; k < nsamp; k++) {
        double env = 1.0, x;
        if (fade > 0) {
            if (k < fade)
                env = (double)k / (double)fade;
            else if (k >= nsamp - fade)
                env = (double)(nsamp - 1 - k) / (double)fade;
        }
        x = EVV_AMPLITUDE * env * sin(inc * (double)k);
        put_sample(r, (int)lrint(x));
    }
}

/* One byte of (possibly substituted) text: tone, silence or double silence. */
static void emit_byte(EvvRender *r, unsigned char c)
{
    /* duration 6000/(speed+50) ms -> rate*6/(speed+50) samples */
    size_t unit = (size_t)r->rate * 6u / (size_t)(r->speed + 50);
    if (is_ws(c))
        emit_silence(r, unit);
    else if (is_punct(c))
        emit_silence(r, 2 * unit);
    else
        emit_tone(r, unit, 120.0 + 3.0 * r->pitch + 15.0 * (double)(c % 16));
}

/*
 * Walk the text: apply annotations, substitute taught words (trailing
 * punctuation aside), render bytes.
 * Returns the number of non-whitespace text bytes of the input once the
 * annotations are removed (before substitution).  Caller holds e->mu, g_dmu.
 */
static size_t render_text(const EvvEngine *e, const unsigned char *s, size_t n,
                          EvvRender *r)
{
    size_t i = 0, textbytes = 0, j, k, t;
    int kind;
    long val;

    r->speed = clampi(e->voices[0][EVV_VP_SPEED], 0, 250);
    r->pitch = clampi(e->voices[0][EVV_VP_PITCH], 0, 100);

    while (i < n) {
        unsigned char c = s[i];
        const EvvEntry *ent;
        size_t used = (c == '`') ? parse_annot(s, n, i, &kind, &val) : 0;

        if (used) {
            switch (kind) {
            case ANN_VS: r->speed = clampi(val, 0, 250); break;
            case ANN_VB: r->pitch = clampi(val, 0, 100); break;
            case ANN_P:
                emit_silence(r, (size_t)r->rate *
                             (size_t)clampi(val, 0, EVV_MAX_PAUSE_MS) / 1000u);
                break;
            default: break;                  /* `pp0 / `pp1: accepted */
            }
            i += used;
            continue;
        }
        if (is_ws(c)) {
            emit_byte(r, c);
            i++;
            continue;
        }
        /* text token: up to whitespace, end, or the start of an annotation */
        j = i + 1;
        while (j < n && !is_ws(s[j]) &&
               !(s[j] == '`' && parse_annot(s, n, j, &kind, &val)))
            j++;
        textbytes += j - i;
        for (k = j; k > i && is_punct(s[k - 1]); k--)
            ;
        if ((ent = dict_lookup(s + i, k - i))) {
            for (t = 0; t < ent->tlen; t++)
                emit_byte(r, ent->tr[t]);
            i = k;
        }
        for (t = i; t < j; t++)
            emit_byte(r, s[t]);
        i = j;
    }
    return textbytes;
}

/* Append bytes to the engine's queue.  Caller holds e->mu. */
static int queue_append(EvvEngine *e, const unsigned char *p, size_t len)
{
    if (e->qhead + e->qlen + len > e->qcap && e->qhead > 0) {
        memmove(e->q, e->q + e->qhead, e->qlen);
        e->qhead = 0;
    }
    if (e->qlen + len > e->qcap) {
        size_t ncap = e->qcap ? e->qcap : 65536;
        unsigned char *nq;
        while (ncap < e->qlen + len) {
            if (ncap > ((size_t)-1) / 2)
                return 0;
            ncap *= 2;
        }
        nq = (unsigned char *)realloc(e->q, ncap);
        if (!nq)
            return 0;
        e->q = nq;
        e->qcap = ncap;
    }
    memcpy(e->q + e->qhead + e->qlen, p, len);
    e->qlen += len;
    return 1;
}

static void queue_clear(EvvEngine *e)
{
    free(e->q);
    e->q = NULL;
    e->qhead = e->qlen = e->qcap = 0;
}

/* ------------------------------------------------------------------------ */
/* JNI natives                                                              */
/* ------------------------------------------------------------------------ */

#define EVV_FN(name) Java_org_garrilor_EvvNative_##name

JNIEXPORT jlong JNICALL EVV_FN(create)(JNIEnv *env, jobject self, jint lang)
{
    EvvEngine *e;
    size_t idx;
    int s, p;
    uint32_t gen;
    (void)env; (void)self;

    e = (EvvEngine *)calloc(1, sizeof *e);
    if (!e)
        return 0;
    if (pthread_mutex_init(&e->mu, NULL) != 0) {
        free(e);
        return 0;
    }
    e->lang = (int)lang;
    e->params[3] = 1;
    e->params[EVV_PARAM_RATE] = 1;
    e->params[EVV_PARAM_LANG] = (int)lang;
    for (s = 1; s <= 8; s++)
        preset_voice(e->voices[s], s);
    for (p = 0; p < EVV_NUM_VPARAMS; p++) {
        e->voices[0][p] = e->voices[1][p];
        e->voices[9][p] = e->voices[1][p];
    }

    pthread_mutex_lock(&g_mu);
    for (idx = 0; idx < g_nslots; idx++)
        if (g_slots[idx].e == NULL)
            break;
    if (idx == g_nslots) {
        size_t ncap = g_nslots ? g_nslots * 2 : 16;
        EvvSlot *ns;
        if (ncap > EVV_IDX_MASK - 1)
            ncap = EVV_IDX_MASK - 1;
        ns = (idx < ncap) ? (EvvSlot *)realloc(g_slots, ncap * sizeof *ns) : NULL;
        if (!ns) {
            pthread_mutex_unlock(&g_mu);
            engine_free(e);
            return 0;
        }
        memset(ns + g_nslots, 0, (ncap - g_nslots) * sizeof *ns);
        g_slots = ns;
        g_nslots = ncap;
    }
    if (++g_gen == 0)
        g_gen = 1;
    gen = g_gen;
    g_slots[idx].e = e;
    g_slots[idx].gen = gen;
    pthread_mutex_unlock(&g_mu);

    return (jlong)(((uint64_t)gen << EVV_IDX_BITS) | (uint64_t)(idx + 1));
}

JNIEXPORT void JNICALL EVV_FN(destroy)(JNIEnv *env, jobject self, jlong handle)
{
    EvvEngine *e = acquire(handle);
    uint64_t idx1 = (uint64_t)handle & EVV_IDX_MASK;
    (void)env; (void)self;

    if (!e)
        return;
    pthread_mutex_lock(&g_mu);
    if (g_slots[idx1 - 1].e == e) {       /* first destroy wins */
        g_slots[idx1 - 1].e = NULL;
        e->dead = 1;
    }
    pthread_mutex_unlock(&g_mu);
    release(e);                           /* frees when last user leaves */
}

JNIEXPORT jint JNICALL EVV_FN(setParam)(JNIEnv *env, jobject self, jlong handle,
                                        jint param, jint value)
{
    EvvEngine *e;
    jint rc = -1;
    (void)env; (void)self;

    if (param < 0 || param >= EVV_NUM_PARAMS)
        return -1;
    if (param == EVV_PARAM_RATE && (value < 0 || value > 2))
        return -1;
    if (!(e = acquire(handle)))
        return -1;
    pthread_mutex_lock(&e->mu);
    e->params[param] = (int)value;
    rc = 0;
    pthread_mutex_unlock(&e->mu);
    release(e);
    return rc;
}

JNIEXPORT jint JNICALL EVV_FN(getParam)(JNIEnv *env, jobject self, jlong handle,
                                        jint param)
{
    EvvEngine *e;
    jint v;
    (void)env; (void)self;

    if (param < 0 || param >= EVV_NUM_PARAMS)
        return -1;
    if (!(e = acquire(handle)))
        return -1;
    pthread_mutex_lock(&e->mu);
    v = e->params[param];
    pthread_mutex_unlock(&e->mu);
    release(e);
    return v;
}

JNIEXPORT jint JNICALL EVV_FN(setVoiceParam)(JNIEnv *env, jobject self,
                                             jlong handle, jint voice,
                                             jint param, jint value)
{
    EvvEngine *e;
    (void)env; (void)self;

    if (voice < 0 || voice >= EVV_NUM_VOICES ||
        param < 0 || param >= EVV_NUM_VPARAMS ||
        value < 0 || value > vparam_max(param))
        return -1;
    if (!(e = acquire(handle)))
        return -1;
    pthread_mutex_lock(&e->mu);
    e->voices[voice][param] = (int)value;
    pthread_mutex_unlock(&e->mu);
    release(e);
    return 0;
}

JNIEXPORT jint JNICALL EVV_FN(getVoiceParam)(JNIEnv *env, jobject self,
                                             jlong handle, jint voice,
                                             jint param)
{
    EvvEngine *e;
    jint v;
    (void)env; (void)self;

    if (voice < 0 || voice >= EVV_NUM_VOICES ||
        param < 0 || param >= EVV_NUM_VPARAMS)
        return -1;
    if (!(e = acquire(handle)))
        return -1;
    pthread_mutex_lock(&e->mu);
    v = e->voices[voice][param];
    pthread_mutex_unlock(&e->mu);
    release(e);
    return v;
}

JNIEXPORT jint JNICALL EVV_FN(copyVoice)(JNIEnv *env, jobject self,
                                         jlong handle, jint frVoice,
                                         jint toVoice)
{
    EvvEngine *e;
    (void)env; (void)self;

    if (frVoice < 0 || frVoice >= EVV_NUM_VOICES ||
        toVoice < 0 || toVoice >= EVV_NUM_VOICES)
        return 0;
    if (!(e = acquire(handle)))
        return 0;
    pthread_mutex_lock(&e->mu);
    memmove(e->voices[toVoice], e->voices[frVoice], sizeof e->voices[0]);
    pthread_mutex_unlock(&e->mu);
    release(e);
    return 1;
}

JNIEXPORT jstring JNICALL EVV_FN(version)(JNIEnv *env, jobject self)
{
    (void)self;
    return (*env)->NewStringUTF(env, "evvjni stand-in 1.0");
}

JNIEXPORT jintArray JNICALL EVV_FN(languages)(JNIEnv *env, jobject self)
{
    jsize n = (jsize)(sizeof evv_languages / sizeof evv_languages[0]);
    jintArray a;
    (void)self;

    a = (*env)->NewIntArray(env, n);
    if (a)
        (*env)->SetIntArrayRegion(env, a, 0, n, evv_languages);
    return a;
}

/* speak(): byte arrays longer than EVV_MAX_SPEAK_BYTES (4000) are refused. */
JNIEXPORT jboolean JNICALL EVV_FN(speak)(JNIEnv *env, jobject self,
                                         jlong handle, jbyteArray utf8)
{
    unsigned char text[EVV_MAX_SPEAK_BYTES];
    EvvEngine *e;
    EvvRender r;
    jsize n;
    size_t nsamp;
    jboolean ok = JNI_FALSE;
    (void)self;

    if (!utf8)
        return JNI_FALSE;
    n = (*env)->GetArrayLength(env, utf8);
    if (n <= 0 || n > EVV_MAX_SPEAK_BYTES)
        return JNI_FALSE;
    (*env)->GetByteArrayRegion(env, utf8, 0, n, (jbyte *)text);
    if ((*env)->ExceptionCheck(env))
        return JNI_FALSE;
    if (!(e = acquire(handle)))
        return JNI_FALSE;

    pthread_mutex_lock(&e->mu);
    pthread_mutex_lock(&g_dmu);
    memset(&r, 0, sizeof r);
    r.rate = evv_rates[clampi(e->params[EVV_PARAM_RATE], 0, 2)];
    /* pass 1: count */
    if (render_text(e, text, (size_t)n, &r) > 0) {
        nsamp = r.pos;
        if (nsamp == 0) {
            ok = JNI_TRUE;
        } else if (nsamp <= ((size_t)-1) / 2) {
            r.out = (unsigned char *)malloc(2 * nsamp);
            if (r.out) {
                /* pass 2: render, then queue */
                r.pos = 0;
                render_text(e, text, (size_t)n, &r);
                if (queue_append(e, r.out, 2 * nsamp))
                    ok = JNI_TRUE;
                free(r.out);
            }
        }
    }
    pthread_mutex_unlock(&g_dmu);
    pthread_mutex_unlock(&e->mu);
    release(e);
    return ok;
}

JNIEXPORT void JNICALL EVV_FN(stop)(JNIEnv *env, jobject self, jlong handle)
{
    EvvEngine *e;
    (void)env; (void)self;

    if (!(e = acquire(handle)))
        return;
    pthread_mutex_lock(&e->mu);
    queue_clear(e);
    pthread_mutex_unlock(&e->mu);
    release(e);
}

JNIEXPORT jint JNICALL EVV_FN(read)(JNIEnv *env, jobject self, jlong handle,
                                    jbyteArray buf)
{
    EvvEngine *e;
    size_t want, cnt;
    (void)self;

    if (!(e = acquire(handle)))
        return -1;
    if (!buf) {
        release(e);
        return 0;
    }
    want = (size_t)(*env)->GetArrayLength(env, buf) & ~(size_t)1;
    pthread_mutex_lock(&e->mu);
    cnt = e->qlen < want ? e->qlen : want;
    cnt &= ~(size_t)1;                       /* whole samples only */
    if (cnt > 0) {
        (*env)->SetByteArrayRegion(env, buf, 0, (jsize)cnt,
                                   (const jbyte *)(e->q + e->qhead));
        e->qhead += cnt;
        e->qlen -= cnt;
        if (e->qlen == 0) {
            if (e->qcap > (size_t)4 << 20)
                queue_clear(e);              /* give big buffers back */
            else
                e->qhead = 0;
        }
    }
    pthread_mutex_unlock(&e->mu);
    release(e);
    return (jint)cnt;
}

/*
 * teachWord(h, volume, word, translation): volume 0..3; word 1..255 bytes
 * without space/tab/newline/CR/backtick; translation 1..255 bytes.
 * Same word (ASCII case-insensitive) in the same volume: translation replaced.
 */
JNIEXPORT jint JNICALL EVV_FN(teachWord)(JNIEnv *env, jobject self,
                                         jlong handle, jint flags,
                                         jbyteArray pron, jbyteArray params)
{
    unsigned char w[EVV_MAX_WORD_BYTES], t[EVV_MAX_WORD_BYTES];
    unsigned char *tcopy, *wcopy;
    jsize wl, tl, i;
    EvvEngine *e;
    EvvDict *d;
    size_t k;
    jint rc = -1;
    (void)self;

    if (flags < 0 || flags >= EVV_NUM_VOLUMES || !pron || !params)
        return -1;
    wl = (*env)->GetArrayLength(env, pron);
    tl = (*env)->GetArrayLength(env, params);
    if (wl <= 0 || wl > EVV_MAX_WORD_BYTES || tl <= 0 || tl > EVV_MAX_WORD_BYTES)
        return -1;
    (*env)->GetByteArrayRegion(env, pron, 0, wl, (jbyte *)w);
    (*env)->GetByteArrayRegion(env, params, 0, tl, (jbyte *)t);
    if ((*env)->ExceptionCheck(env))
        return -1;
    for (i = 0; i < wl; i++)
        if (is_ws(w[i]) || w[i] == '`')
            return -1;
    if (!(e = acquire(handle)))
        return -1;

    tcopy = (unsigned char *)malloc((size_t)tl);
    if (tcopy) {
        memcpy(tcopy, t, (size_t)tl);
        pthread_mutex_lock(&g_dmu);
        d = &g_dict[flags];
        for (k = 0; k < d->n; k++)
            if (eq_nocase(d->v[k].word, d->v[k].wlen, w, (size_t)wl))
                break;
        if (k < d->n) {                      /* replace translation */
            free(d->v[k].tr);
            d->v[k].tr = tcopy;
            d->v[k].tlen = (size_t)tl;
            tcopy = NULL;
            rc = 0;
        } else if (d->n < EVV_MAX_DICT_WORDS) {
            if (d->n == d->cap) {
                size_t ncap = d->cap ? d->cap * 2 : 16;
                EvvEntry *nv = (EvvEntry *)realloc(d->v, ncap * sizeof *nv);
                if (nv) {
                    d->v = nv;
                    d->cap = ncap;
                }
            }
            wcopy = (d->n < d->cap) ? (unsigned char *)malloc((size_t)wl) : NULL;
            if (wcopy) {
                memcpy(wcopy, w, (size_t)wl);
                d->v[d->n].word = wcopy;
                d->v[d->n].wlen = (size_t)wl;
                d->v[d->n].tr = tcopy;
                d->v[d->n].tlen = (size_t)tl;
                d->n++;
                tcopy = NULL;
                rc = 0;
            }
        }
        pthread_mutex_unlock(&g_dmu);
        free(tcopy);                         /* only if not stored */
    }
    release(e);
    return rc;
}

JNIEXPORT void JNICALL EVV_FN(forgetDictionaries)(JNIEnv *env, jobject self,
                                                  jlong handle)
{
    EvvEngine *e;
    int v;
    size_t i;
    (void)env; (void)self;

    if (!(e = acquire(handle)))
        return;
    pthread_mutex_lock(&g_dmu);
    for (v = 0; v < EVV_NUM_VOLUMES; v++) {
        for (i = 0; i < g_dict[v].n; i++) {
            free(g_dict[v].v[i].word);
            free(g_dict[v].v[i].tr);
        }
        free(g_dict[v].v);
        g_dict[v].v = NULL;
        g_dict[v].n = g_dict[v].cap = 0;
    }
    pthread_mutex_unlock(&g_dmu);
    release(e);
}
